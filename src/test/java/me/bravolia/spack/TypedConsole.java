package me.bravolia.spack;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import console.ConsoleServer;
import console.ServerInventory;
import console.ServerPlayer;

/** Starts SPack on the stand-in server before each test and types console lines into it. */
abstract class TypedConsole {
	static final Path CONFIG = Paths.get("plugins", "SPack", "config.yml");
	static final String NO_PERMISSION = "[SPack] You do not have permission to do that!";

	ConsoleServer server;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		stdout = System.out;
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new ConsoleServer();
		server.enable();
	}

	@AfterEach
	void restoreOut() {
		System.setOut(stdout);
	}

	void type(String... lines) {
		for (String line : lines) {
			server.type(line);
		}
	}

	/** Fills every free slot of the player's inventory. */
	void fill(String name) {
		for (int slot = 0; slot < ((ServerInventory) player(name).getInventory()).slots.length; slot++) {
			type("give " + name + " BOW 1");
		}
	}

	ServerPlayer player(String name) {
		return server.player(name);
	}

	/** Everything printed on the console, colour codes removed. */
	String printed() throws Exception {
		return plain(printed.toString("UTF-8"));
	}

	/** What the console sender was told, one line each. */
	String consoleSaid() {
		return joined(server.console.received);
	}

	/** What the player received, one line each. */
	String said(String name) {
		return joined(player(name).received);
	}

	static String joined(List<String> lines) {
		return plain(String.join("\n", lines));
	}

	static String plain(String text) {
		return text.replaceAll("\u00A7.", "");
	}
}
