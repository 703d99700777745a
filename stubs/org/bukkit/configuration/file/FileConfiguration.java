/*
 * Stand-in for the Bukkit API: a flat YAML configuration whose own values win over its defaults.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Keys are flat, so a dotted path such as a.b matches only a top-level key of that exact name, not
 * a nested section as in Bukkit.
 */
public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public void setDefaults(InputStream yaml) {
		defaults.putAll(read(new InputStreamReader(yaml, StandardCharsets.UTF_8)));
	}

	public void load(File file) throws IOException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			values.putAll(read(reader));
		}
	}

	/** Writes the values, and with copyDefaults the defaults they lack. */
	public void save(File file) throws IOException {
		if (options.copyDefaults()) {
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			new Yaml(style).dump(values, writer);
		}
	}

	private static Map<String, Object> read(Reader reader) {
		Map<String, Object> map = new Yaml().load(reader);
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}
}
