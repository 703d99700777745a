/*
 * Stand-in for a player on a Bukkit server: it prints every message and change, and keeps what it
 * received and the effects it was given for the tests.
 */
package console;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Fixed values stand in for live state: the address is always the loopback at port 25565,
 * whitelisting false, experience 0, health 20 and food 20.
 */
public class ServerPlayer implements Player {
	public final List<String> received = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	boolean online = true;
	private final ConsoleServer server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final Set<Player> hidden = new HashSet<>();
	private final ServerInventory inventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private int level;
	private Location location;

	ServerPlayer(ConsoleServer server, String name, boolean op, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.op = op;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
		inventory = new ServerInventory(name);
		location = new Location(server.world, 0, ServerWorld.SURFACE, 0);
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public boolean hasPermission(String permission) {
		// An op passes every check here, even for permissions declared with default false, which
		// Bukkit withholds from ops.
		return op || permissions.contains(permission.toLowerCase());
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	}

	@Override
	public boolean isWhitelisted() {
		return false;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		System.out.println(name + "'s game mode is now " + mode);
	}

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public void setLevel(int level) {
		this.level = level;
		System.out.println(name + "'s level is now " + level);
	}

	@Override
	public float getExp() {
		return 0;
	}

	@Override
	public double getHealth() {
		return 20;
	}

	@Override
	public int getFoodLevel() {
		return 20;
	}

	@Override
	public World getWorld() {
		return server.world;
	}

	@Override
	public Location getLocation() {
		return new Location(server.world, location.getX(), location.getY(), location.getZ());
	}

	@Override
	public boolean teleport(Location to) {
		location = new Location(server.world, to.getX(), to.getY(), to.getZ());
		System.out.println(name + " is teleported to " + location);
		return true;
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		// Always returns true and appends, so repeats pile up, while Bukkit refuses an effect
		// whose type the player already has, unless forced, and returns false.
		effects.add(effect);
		System.out.println(name + " gets " + effect);
		return true;
	}

	@Override
	public void kickPlayer(String message) {
		if (online) {
			online = false;
			System.out.println(name + " was kicked: " + message);
		}
	}

	@Override
	public void hidePlayer(Player player) {
		hidden.add(player);
		System.out.println(name + " can no longer see " + player.getName());
	}

	@Override
	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			System.out.println(name + " can see " + player.getName() + " again");
		}
	}

	@Override
	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Override
	public void chat(String message) {
		if (message.startsWith("/")) {
			performCommand(message.substring(1));
		} else {
			server.broadcastMessage("<" + getDisplayName() + "> " + message);
		}
	}

	@Override
	public boolean performCommand(String command) {
		System.out.println(name + " issued server command: /" + command);
		return server.dispatch(this, command);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}
}
