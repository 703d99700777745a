/*
 * Answers the /Fake command. It broadcasts chat lines that look like server ban, kick, join and
 * leave notices, tells a player they were made op without changing anything, and makes players
 * chat text they did not type. onCommand first splits on whether the sender is a Player: the
 * console path runs every subcommand unchecked, while the player path requires a
 * sniperz.fake.<subcommand> permission for each. Both paths use the same argument layout: the
 * subcommand in args[0], the target name in args[1] and optional words after that. Both take their
 * message prefix from the plugin's SPack field.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fake implements CommandExecutor {

	/**
	 * Plugin instance supplied by the constructor; it provides the SPack prefix and the config
	 * that holds NoPermissionMsg.
	 */
	Main plugin;

	public Fake(Main instance) {
		plugin = instance;
	}

	/**
	 * Every path returns true, so Bukkit never prints the command's usage text; invalid input is
	 * answered by the explicit help lines instead.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (cmd.getName().equalsIgnoreCase("Fake")) {
			// Console and other non-player senders take this branch, which has no permission
			// checks.
			if (!(sender instanceof Player)) {
				// Fewer than two arguments can't name both a subcommand and a target, so both
				// cases print the help; because of this, every branch below can read args[1]
				// safely.
				if (args.length == 0) {
					sender.sendMessage(plugin.SPack +"Possible Commands:");
					sender.sendMessage(plugin.SPack +"/Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]");
				} else if (args.length == 1) {
					sender.sendMessage(plugin.SPack +"Possible Commands:");
					sender.sendMessage(plugin.SPack +"/Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]");
				} else if (args[0].equalsIgnoreCase("Ban")) {
					// Joins args[1] onward with single spaces, so "/fake ban Steve for griefing"
					// yields "Steve for griefing" and broadcasts "The Server banned player Steve
					// for griefing for The Ban Hammer has spoken!".
					StringBuilder message = new StringBuilder(args[1]);
					for (int i = 2; i < args.length; i++) {
						message.append(" ").append(args[i]);
					}

					Bukkit.getServer().broadcastMessage(
							ChatColor.RED + "The Server" + ChatColor.WHITE
									+ " banned player " + message + " for The Ban Hammer has spoken!");

					return true;
				}
				else if(args[0].equalsIgnoreCase("op")){
					// Looks up an online player by name; only a message is sent, and the target's
					// op status is not touched.
					Player OpPlayer = sender.getServer().getPlayer(args[1]);
					if(OpPlayer == null){
						sender.sendMessage(plugin.SPack + ChatColor.RED + "Invalid Player!");
						return true;
					}else{
						OpPlayer.sendMessage(ChatColor.YELLOW + "You are now op!");
						sender.sendMessage(plugin.SPack + "You have made " + OpPlayer.getName() + " think they are now op!");
					}
				}
				
				else if (args[0].equalsIgnoreCase("Kick")) {
					// Same join from args[1] as Ban; the whole joined text stands in for the
					// kicked player's name.
					StringBuilder message = new StringBuilder(args[1]);
					for (int i = 2; i < args.length; i++) {
						message.append(" ").append(args[i]);
					}
					Bukkit.getServer().broadcastMessage(
							ChatColor.RED + "The Server" + ChatColor.WHITE
									+ " kicked player " + message.toString()
									+ " for kicked from server!");
					return true;
				} else if (args[0].equalsIgnoreCase("Join")) {
					// The joined text takes the place of the player name in a yellow join notice,
					// for example "Notch joined the game.".
					StringBuilder message = new StringBuilder(args[1]);
					for (int i = 2; i < args.length; i++) {
						message.append(" ").append(args[i]);
					}
					Bukkit.getServer().broadcastMessage(
							ChatColor.YELLOW + message.toString()
									+ " joined the game.");
					return true;
				} else if (args[0].equalsIgnoreCase("Leave")) {
					StringBuilder message = new StringBuilder(args[1]);
					for (int i = 2; i < args.length; i++) {
						message.append(" ").append(args[i]);
					}
					Bukkit.getServer().broadcastMessage(
							ChatColor.YELLOW + message.toString()
									+ " left the game.");
					return true;
				} else if (args[0].equalsIgnoreCase("talk")) {
					// Talk needs a third argument for the message text, so exactly two arguments
					// reprint the help before args[2] is read.
					if (args.length == 2) {
						sender.sendMessage(plugin.SPack +"Possible Commands:");
						sender.sendMessage(plugin.SPack +"/Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]");
						return true;
					}
					else if(args[2].startsWith("/")){
						sender.sendMessage(plugin.SPack +"Please No Commands");
						return true;
					}
					// Resolved before the "all" check; it is only used on the single-name path and
					// may be null.
					Player nastyPlayer = sender.getServer().getPlayer(args[1]);					
					StringBuilder message = new StringBuilder(args[2]);							

					// With the name "all", the words from args[2] onward are joined and every
					// online player is made to chat the same text.
					if (args[1].equalsIgnoreCase("all")) {
						for (int i = 3; i < args.length; i++) {
							message.append(" ").append(args[i]);
						}

						for (Player all : sender.getServer().getOnlinePlayers()) {
							all.chat(message.toString());	
						}
						return true;						
					} else {
						// When no online player matches, a line shaped like normal chat, "<name>
						// text", is broadcast under whatever name was typed.
						if (nastyPlayer == null) {
							for (int i = 3; i < args.length; i++) {
								message.append(" ").append(args[i]);
							}
							sender.getServer().broadcastMessage("<" + args[1] +"> "+ message.toString());
							
							return true;
						} else {
							for (int i = 3; i < args.length; i++) {
								message.append(" ").append(args[i]);
							}
							nastyPlayer.chat(message.toString());	
							return true;
						}

					}

				}
			} else {

				// Player senders get the same subcommands as above, but each is gated by its own
				// sniperz.fake permission, and a failed check sends the configured
				// NoPermissionMsg.
				Player player = (Player) sender;

				if (args.length == 0) {
					player.sendMessage(plugin.SPack +"Possible Commands:");
					player.sendMessage(plugin.SPack +ChatColor.YELLOW + "/Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]");
				} else if (args.length == 1) {
					player.sendMessage(plugin.SPack +ChatColor.YELLOW + "Possible Commands:");
					player.sendMessage(plugin.SPack +ChatColor.YELLOW + "/Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]");
				} else if (args[0].equalsIgnoreCase("Ban")) {
					if (player.hasPermission("sniperz.fake.ban")) {
						StringBuilder message = new StringBuilder(args[1]);
						for (int i = 2; i < args.length; i++) {
							message.append(" ").append(args[i]);
						}

						// Unlike the console version, this broadcast names the sender, via
						// getName, as the one who banned.
						Bukkit.getServer().broadcastMessage(
								ChatColor.RED + "Player " + player.getName()
										+ ChatColor.WHITE + " banned player "
										+ message
										+ " for The Ban Hammer has spoken!");

						return true;
					} else {
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
					}
				} 
				else if(args[0].equalsIgnoreCase("op")){
					if(!player.hasPermission("sniperz.fake.op")){
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
					}
					else{
						// Only runs for holders of sniperz.fake.op; as on the console path, the
						// target just receives the message.
						Player OpPlayer = player.getServer().getPlayer(args[1]);
						if(OpPlayer == null){
							player.sendMessage(plugin.SPack + ChatColor.RED + "Invalid Player!");
							return true;
						}
						else{
							OpPlayer.sendMessage(ChatColor.YELLOW + "You are now op!");
							player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have made " + OpPlayer.getName() + " think they are now op!");
						}
					}
				}
				else if (args[0].equalsIgnoreCase("Kick")) {
					if (player.hasPermission("sniperz.fake.kick")) {
						StringBuilder message = new StringBuilder(args[1]);
						for (int i = 2; i < args.length; i++) {
							message.append(" ").append(args[i]);
						}

						// Kick names the sender by getDisplayName, whereas Ban uses getName.
						Bukkit.getServer().broadcastMessage(
								ChatColor.RED + "Player "
										+ player.getDisplayName()
										+ ChatColor.WHITE + " kicked player "
										+ message.toString()
										+ " for kicked from server!");
						return true;
					} else {
						player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
					}
				} else if (args[0].equalsIgnoreCase("Join")) {
					if (player.hasPermission("sniperz.fake.join")) {
						StringBuilder message = new StringBuilder(args[1]);
						for (int i = 2; i < args.length; i++) {
							message.append(" ").append(args[i]);
						}

						Bukkit.getServer().broadcastMessage(
								ChatColor.YELLOW + message.toString()
										+ " joined the game.");
						return true;
					} else {
						player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
					}
				} else if (args[0].equalsIgnoreCase("Leave")) {
					if (player.hasPermission("sniperz.fake.leave")) {
						StringBuilder message = new StringBuilder(args[1]);
						for (int i = 2; i < args.length; i++) {
							message.append(" ").append(args[i]);
						}

						Bukkit.getServer().broadcastMessage(
								ChatColor.YELLOW + message.toString()
										+ " left the game.");
						return true;

					} else {
						player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
					}
				} else if (args[0].equalsIgnoreCase("talk")) {
					if (!player.hasPermission("sniperz.fake.talk")) {
						player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
					} else {
						// The length guard is needed here because this check runs before the
						// two-argument case below, so args[2] must exist before startsWith is
						// called.
						if (args.length > 2 && args[2].startsWith("/")) {
							player.sendMessage(plugin.SPack +ChatColor.YELLOW + "Please No Commands");
						}
						else{
							if (args.length == 2) {
							player.sendMessage(plugin.SPack +ChatColor.YELLOW + "Possible Commands:");
							player.sendMessage(plugin.SPack +ChatColor.YELLOW + "/Fake <Ban/Kick/Join/Leave/Talk/Op> <Name> [Message]");
							return true;
						} else {

							Player nastyPlayer = player.getServer().getPlayer(
									(args[1]));
							StringBuilder message = new StringBuilder(args[2]);
							if (args[1].equalsIgnoreCase("all")) {
								for (int i = 3; i < args.length; i++) {
									message.append(" ").append(args[i]);
								}

								for (Player all : player.getServer()
										.getOnlinePlayers()) {
									all.chat(message.toString());

								}
								return true;	
							} else {
								if (nastyPlayer == null) {
									for (int i = 3; i < args.length; i++) {
										message.append(" ").append(args[i]);
									}
									player.getServer().broadcastMessage("<" + args[1] +"> "+ message.toString());
								} else {
									// Operators can't be made to chat from this path; the sender
									// is told instead and nothing is sent. The console path has no
									// such check.
									if(nastyPlayer.isOp() == true){
										player.sendMessage(plugin.SPack +"You can't make them chat!");	
									}
									else{
										for (int i = 3; i < args.length; i++) {
											message.append(" ").append(args[i]);
										}
										nastyPlayer.chat(message.toString());
									}
								}
								return true;
							}
						}
						}						
					}
				}
			}
		}
		// Reached when the command name differs or a branch falls through without returning, such
		// as an unknown subcommand.
		return true;
	}
}
