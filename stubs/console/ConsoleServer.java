/*
 * Stand-in for a Bukkit server (no registry serves one): a console that loads the plugin named by
 * plugin.yml on the class path, enables it, and runs typed lines until "stop" or end of input:
 *   /command args                      the console runs a command
 *   join NAME [op] [permission ...]    a player comes online (the join event fires)
 *   NAME: text                         what that player types: a command when it starts with /
 *   give NAME MATERIAL AMOUNT          items go into the player's inventory (the first slot is the hand)
 *   break NAME                         the player breaks a block (the block break event fires)
 *   die NAME                           the player dies (the death event fires)
 * Every message, broadcast and change it makes is printed.
 */
package console;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer implements org.bukkit.Server, PluginManager {
	public final ConsoleSender console = new ConsoleSender(this);
	public final ServerWorld world = new ServerWorld("world");
	/** Everyone who has joined, by lower-case name; a kicked player stays here, offline. */
	private final Map<String, ServerPlayer> players = Collections.synchronizedMap(new LinkedHashMap<>());
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8") {
			@Override
			public void println(String line) {
				super.println(line.replaceAll("\u00A7.", ""));
			}
		});
		ConsoleServer server = new ConsoleServer();
		server.enable();
		System.out.println("Type /command, join NAME [op] [permission ...], NAME: text, "
				+ "give NAME MATERIAL AMOUNT, break NAME, die NAME, or stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.type(line.trim());
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		server.disable();
	}

	/** Loads the plugin that plugin.yml names and enables it. */
	public void enable() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		PluginDescriptionFile description = new PluginDescriptionFile(
				ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		System.out.println("Loading " + description.getName() + " " + description.getVersion());
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	/** Runs one typed console line. */
	public void type(String line) {
		String[] words = line.split(" +");
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			dispatch(console, line.substring(1));
		} else if (words[0].equals("join") && words.length > 1) {
			boolean op = words.length > 2 && words[2].equals("op");
			List<String> permissions = Arrays.asList(words).subList(op ? 3 : 2, words.length);
			join(new ServerPlayer(this, words[1], op, permissions));
		} else if (words[0].equals("give") && words.length == 4) {
			online(words[1]).getInventory().addItem(
					new ItemStack(Material.valueOf(words[2].toUpperCase()), Integer.parseInt(words[3])));
		} else if (words[0].equals("break") && words.length == 2) {
			BlockBreakEvent event = new BlockBreakEvent(online(words[1]));
			call(event);
			System.out.println(words[1] + (event.isCancelled() ? "'s block break was cancelled" : " broke a block"));
		} else if (words[0].equals("die") && words.length == 2) {
			System.out.println(words[1] + " died");
			call(new PlayerDeathEvent(online(words[1])));
		} else if (words[0].endsWith(":")) {
			online(words[0].substring(0, words[0].length() - 1)).chat(line.substring(words[0].length()).trim());
		} else {
			dispatch(console, line);
		}
	}

	/** The player, online or kicked, who joined under this name. */
	public ServerPlayer player(String name) {
		return players.get(name.toLowerCase());
	}

	private ServerPlayer online(String name) {
		ServerPlayer player = (ServerPlayer) getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void join(ServerPlayer player) {
		players.put(player.getName().toLowerCase(), player);
		System.out.println(player.getName() + " joined the game");
		call(new PlayerJoinEvent(player));
	}

	/** Runs a command line, given without its /, as the sender; false when it is unknown or refused. */
	boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void call(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						throw new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Player[] getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		synchronized (players) {
			for (ServerPlayer player : players.values()) {
				if (player.online) {
					online.add(player);
				}
			}
		}
		return online.toArray(new Player[0]);
	}

	@Override
	public Player getPlayer(String name) {
		ServerPlayer player = player(name);
		return player != null && player.online ? player : null;
	}

	@Override
	public int broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
		Player[] online = getOnlinePlayers();
		for (Player player : online) {
			((ServerPlayer) player).received.add(message);
		}
		return online.length;
	}
}
