/*
 * Stand-in for a Bukkit server's console: it holds every permission, prints each reply and keeps
 * them for the tests.
 */
package console;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class ConsoleSender implements CommandSender {
	public final List<String> received = new ArrayList<>();
	private final ConsoleServer server;

	ConsoleSender(ConsoleServer server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println(message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public boolean isOp() {
		return true;
	}
}
