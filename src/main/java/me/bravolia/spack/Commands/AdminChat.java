/*
 * Relays an admin-chat message to every online player holding "spack.adminchat" and echoes each
 * delivery to standard output. Console senders skip the permission check but are stopped early
 * when nobody is online. Player senders must pass a permission check first. Both paths rebuild the
 * message inside the per-player loop and always return true.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminChat implements CommandExecutor
{
	Main plugin;
	public AdminChat(Main plugin) {this.plugin = plugin;}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	if(cmd.getName().equalsIgnoreCase("adminchat"))
	{
		if(!(sender instanceof Player)){
			Player[] online = sender.getServer().getOnlinePlayers();
			// Checked before the loop so that a console sender with no audience gets one
			// explanatory message instead of silence.
			if(Bukkit.getServer().getOnlinePlayers().length==0)
			{
				sender.sendMessage(plugin.SPack + "Theres no one on the server to send this to!");
				return true;
			}
			for(int o=0; o<online.length; o++)
			{
			Player ppl = online[o];
			if(args.length == 0)
			{
			sender.sendMessage(plugin.SPack + "/AdminChat <Message>");
			return true;
			}
			else
			{
				if(ppl.hasPermission("spack.adminchat"))
				{
					// Arguments are rejoined with single spaces, so "/adminchat server restart
					// soon" delivers "server restart soon".
					StringBuilder message = new StringBuilder(args[0]);
					for(int arg=1; arg<args.length; arg++) message.append(" ").append(args[arg]);
					ppl.sendMessage(ChatColor.DARK_RED + "[AC] " + sender.getName() + ": " + ChatColor.RED + message);
					// The console line is printed once per receiving player, so three permitted
					// players produce three identical lines.
					System.out.println(ChatColor.DARK_RED + "[AC] " + sender.getName() + ": " + ChatColor.RED + message);
				}
			}
			
		}
			return true;
		}
		Player player = (Player) sender;
		if(!player.hasPermission("spack.AdminChat"))
		{
			player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			return true;
		}
		Player[] online = player.getServer().getOnlinePlayers();
		for(int o=0; o<online.length; o++)
		{
			Player ppl = online[o];
			if(args.length == 0)
			{
				player.sendMessage(plugin.SPack + "/AdminChat <Message>");
				return true;
			}
		else
		{
			if(ppl.hasPermission("spack.adminchat"))
			{
				StringBuilder message = new StringBuilder(args[0]);
				for(int arg=1; arg<args.length; arg++) message.append(" ").append(args[arg]);
				ppl.sendMessage(ChatColor.DARK_RED + "[AC]" + " " + player.getName() + ": " + ChatColor.RED + message);
				System.out.println(ChatColor.DARK_RED + "[AC]" + " " + player.getName() + ": " + ChatColor.RED + message);
			}
		}
			}
		return true;
		}
	return true;
}
}
