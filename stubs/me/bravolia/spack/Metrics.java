/*
 * Stand-in for the plugin-metrics client that Main starts (no registry serves one, and the stats
 * service is not reachable here); it ships inside the plugin jar. It posts the plugin's name and
 * version and the number of online players to the address in the system property
 * spack.metrics.url, at once and then every 10 minutes, from a daemon thread.
 */
package me.bravolia.spack;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.Plugin;

public class Metrics {
	private static final long INTERVAL_MILLIS = 10 * 60 * 1000;

	private final Plugin plugin;
	private final URL address;

	/** Throws when no stats address is set, so the caller can go on without stats. */
	public Metrics(Plugin plugin) throws IOException {
		String setting = System.getProperty("spack.metrics.url");
		if (setting == null) {
			throw new IOException("No stats address: spack.metrics.url is not set");
		}
		this.plugin = plugin;
		this.address = new URL(setting);
	}

	public void start() {
		Thread sender = new Thread(() -> {
			while (true) {
				try {
					post();
				} catch (IOException e) {
					System.out.println("Could not send stats: " + e);
				}
				try {
					Thread.sleep(INTERVAL_MILLIS);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "SPack Metrics");
		sender.setDaemon(true);
		sender.start();
	}

	private void post() throws IOException {
		String data = "plugin=" + URLEncoder.encode(plugin.getDescription().getName(), "UTF-8")
				+ "&version=" + URLEncoder.encode(plugin.getDescription().getVersion(), "UTF-8")
				+ "&players=" + plugin.getServer().getOnlinePlayers().length;
		HttpURLConnection connection = (HttpURLConnection) address.openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(data.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		connection.disconnect();
		if (status >= 300) {
			throw new IOException("the stats address answered " + status);
		}
	}
}
