/*
 * Moves the item in a player's hand into the helmet slot, first returning a copy of any existing
 * helmet to the inventory. Console senders are refused. Permissions are checked next, and an empty
 * hand is rejected after that.
 */
package me.bravolia.spack.Commands;

import java.util.HashMap;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class BlockHead implements CommandExecutor
{
	Main plugin;
	public HashMap<Player, Material>head = new HashMap<Player, Material>();
	public BlockHead(Main plugin) {this.plugin = plugin;}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("blockhead"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack + ChatColor.RED + "This command can only be ran by a player!");
				return true;
			}
			Player player = (Player) sender;
			PlayerInventory inventory = player.getInventory();
			ItemStack item = inventory.getItemInHand();
			// The helmet is copied before setHelmet replaces it, so the old piece can still be
			// handed back afterwards.
			ItemStack head = inventory.getHelmet() == null ? null : new ItemStack(inventory.getHelmet());
			// A specific "spack.BlockHead.<MATERIAL>" permission forbids that material
			if(!player.hasPermission("spack.BlockHead") || player.hasPermission("spack.BlockHead." + item.getType().name()))
			{
				player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
				return true;
			}
			// This runs after the permission test, so an empty hand is first checked against the
			// "spack.BlockHead.AIR" node.
			if(player.getItemInHand().getType() == Material.AIR)
			{
				player.sendMessage(plugin.SPack + ChatColor.GOLD + "You dont need to use this command to put nothing on your head!");
				return true;
			}
			// The held stack leaves the hand, so addItem always has that slot free for the old
			// helmet before the new helmet is set.
			player.getInventory().setItemInHand(null);
			if(head != null) player.getInventory().addItem(head);
			player.getInventory().setHelmet(item);	
		}
		return true;	
	}
}
