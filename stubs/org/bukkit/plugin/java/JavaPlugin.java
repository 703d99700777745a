/*
 * Stand-in for the Bukkit API: the base of a plugin's main class. It reads its plugin.yml and
 * bundled config.yml from its own class path and keeps its files in plugins/<name>/.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(
			getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final File configFile = new File(new File("plugins", description.getName()), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}

	/** The command plugin.yml declares under this name, ignoring case, or null. */
	public PluginCommand getCommand(String name) {
		String key = name.toLowerCase();
		Map<String, Object> declared = description.getCommands().get(key);
		if (declared == null) {
			return null;
		}
		return commands.computeIfAbsent(key, k -> new PluginCommand(k, String.valueOf(declared.get("usage"))));
	}

	/** The stored config.yml, with the bundled one as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			config.setDefaults(getClass().getClassLoader().getResourceAsStream("config.yml"));
			try {
				if (configFile.exists()) {
					config.load(configFile);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
