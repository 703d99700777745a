/*
 * Stand-in for the Bukkit API: the player members this plugin calls.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
	String getDisplayName();

	InetSocketAddress getAddress();

	boolean isWhitelisted();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	int getLevel();

	void setLevel(int level);

	float getExp();

	double getHealth();

	int getFoodLevel();

	World getWorld();

	/** A copy: changing it moves nobody. */
	Location getLocation();

	boolean teleport(Location location);

	boolean addPotionEffect(PotionEffect effect);

	/** Disconnects the player, who is then no longer online. */
	void kickPlayer(String message);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean canSee(Player player);

	/** Says the text in chat, or runs it as a command when it starts with /. */
	void chat(String message);

	/** Runs the command line, given without its /, as this player. */
	boolean performCommand(String command);

	PlayerInventory getInventory();

	ItemStack getItemInHand();
}
