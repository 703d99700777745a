/*
 * Checks the plugin's life cycle and listeners on a fresh ConsoleServer: what enabling writes and
 * prints, the banner on disable, and the stats request. It also covers the join, block-break and
 * death handlers, and shows that the refusal text comes from config.yml. Stats go to the address
 * in the spack.metrics.url system property, and when none is set, enabling still finishes.
 */
package me.bravolia.spack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** Enabling, disabling, stats, the listener and the configured refusal text. */
class PluginTest extends TypedConsole {

	/**
	 * No metrics property is set here, so submission fails and enabling carries on to the done
	 * line. The plugin.yml read here is the one ConsoleServer loaded, so typing every command it
	 * lists shows each has a PluginCommand; none may answer Unknown command.
	 */
	@Test
	void enableWritesConfigGoesOnWithoutStatsAndBindsEveryCommand() throws Exception {
		assertTrue(new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8).contains("NoPermissionMsg"));
		String printed = printed();
		assertTrue(printed.contains("Error Submitting stats!"));
		assertTrue(printed.contains("--------Version 1.0 Enabled--------"));
		assertTrue(printed.contains("SPack Is Done Loading!"));
		PluginDescriptionFile description = new PluginDescriptionFile(
				getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : description.getCommands().keySet()) {
			type("/" + name);
		}
		assertFalse(consoleSaid().contains("Unknown command"));
	}

	@Test
	void disablePrintsTheClosingBanner() throws Exception {
		server.disable();
		assertTrue(printed().contains("===============Disabled===============\n"));
	}

	/**
	 * The listener binds port 0 so the system picks a free port. The future completes only after
	 * the handler replies, and get waits at most 10 seconds. Steve joins before the second enable
	 * so players=1 counts him, and finally clears the property so other tests go back to having
	 * none.
	 */
	@Test
	void statsReachTheConfiguredAddress() throws Exception {
		HttpServer listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		CompletableFuture<String> body = new CompletableFuture<>();
		listener.createContext("/", exchange -> {
			String sent = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
			body.complete(sent);
		});
		listener.start();
		System.setProperty("spack.metrics.url", "http://127.0.0.1:" + listener.getAddress().getPort() + "/");
		try {
			type("join Steve");
			server.enable();
			assertEquals("plugin=SPack&version=1.0&players=1", body.get(10, TimeUnit.SECONDS));
		} finally {
			System.clearProperty("spack.metrics.url");
			listener.stop(0);
		}
	}

	/**
	 * Only the SPack.lightningjoin holder brings a strike, so Alex adds none; it lands at 65, one
	 * above a joined player's 64. Lockdown then kicks even an operator.
	 */
	@Test
	void joinStrikesLightningForHoldersAndLockdownKicksEveryone() throws Exception {
		type("join Steve SPack.lightningjoin", "join Alex");
		assertEquals(1, server.world.strikes.size());
		assertEquals(65, server.world.strikes.get(0).getY());
		type("/lockdown", "join Bob op");
		assertNull(server.getPlayer("Bob"));
		assertTrue(printed().contains("Bob was kicked: Server is in Lockdown Mode!"));
	}

	@Test
	void blockBreakIsCancelledForPlayersOnTheNoBreakList() throws Exception {
		type("join Steve", "join Alex", "/nobreak Steve", "break Steve", "break Alex");
		assertTrue(printed().contains("Steve's block break was cancelled"));
		assertTrue(printed().contains("Alex broke a block"));
	}

	/**
	 * Alex dies first and adds no strike; Steve's death alone brings both strikes, the second
	 * again at 65.
	 */
	@Test
	void deathStrikesTwoLightningEffectsForHolders() {
		type("join Steve SPack.lightningdeath", "join Alex", "die Alex", "die Steve");
		assertEquals(2, server.world.strikes.size());
		assertEquals(65, server.world.strikes.get(1).getY());
	}

	/**
	 * config.yml is overwritten with only this key and a new server is enabled, so the refusal
	 * Alex reads shows the edited text is loaded on enable rather than replaced.
	 */
	@Test
	void editedNoPermissionMsgIsWhatRefusedSendersRead() throws Exception {
		Files.write(CONFIG, "NoPermissionMsg: Staff only\n".getBytes(StandardCharsets.UTF_8));
		server.disable();
		server = new console.ConsoleServer();
		server.enable();
		type("join Alex", "Alex: /creative");
		assertEquals("[SPack] Staff only", said("Alex"));
	}
}
