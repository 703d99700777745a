/*
 * Handles the /Effect command by putting one of six fixed potion effects on the sender or on a
 * named online player. Non-player senders get only a notice. No arguments, or an unknown effect
 * name, prints the effect list. One argument targets the sender and needs spack.effect.<name>. Two
 * or more arguments target the player named by the second one and need spack.effect.<name>.other
 * instead. The shared Main instance supplies the message prefix SPack and the configurable
 * NoPermissionMsg text, and every path returns true.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * One instance serves every /Effect call and holds no state besides the plugin reference, so calls
 * do not affect each other.
 */
public class Effect implements CommandExecutor
{	
	/**
	 * Read on every reply, both for the SPack prefix and through getConfig() for the
	 * NoPermissionMsg text.
	 */
	Main plugin;
	
	public Effect(Main plugin)
	{
		this.plugin = plugin;
	}

	/**
	 * Silences deprecation warnings from the Bukkit calls in this method.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// Matches the command name case-insensitively; any other command name skips straight to
		// the final return true and does nothing.
		if(cmd.getName().equalsIgnoreCase("Effect"))
		{
			// Console and other non-player senders get a notice only, and no effect is applied.
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack + "Console support has been held back for the full release!");
			}
			else
			{
				Player player = (Player)sender;
				// With no arguments the effect list is shown and nothing else happens.
				if(args.length == 0)
				{
					player.sendMessage(plugin.SPack + ChatColor.DARK_PURPLE + "----Effects----");
					player.sendMessage(plugin.SPack + "/Effect <EffectName> [Player]");
					player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Blind" + ChatColor.GRAY + "     - Blind the player");
					player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Drunk" + ChatColor.GRAY + "     - Make the player drunk");
					player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "High" + ChatColor.GRAY + "     - Make the player high");
					player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Coffee" + ChatColor.GRAY + "    - Make the player fast");
					player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Slow" + ChatColor.GRAY + "    - Makes the player slow");
					player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "NoJump" + ChatColor.GRAY + "    - Prevent the player from jumping");
					return true;
				}
				// Exactly one argument means the sender is the target.
				if(args.length == 1)
				{	
					// Effect names are compared with equalsIgnoreCase, so "blind" and "BLIND" both
					// select this branch.
					if(args[0].equalsIgnoreCase("Blind"))
					{
						// The permission is checked only after the name matches, so an unknown
						// name reaches the help branch with no permission check at all.
						if(!player.hasPermission("spack.effect.blind"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// The duration is in server ticks: 400 ticks is 20 seconds at 20 ticks per
						// second, with amplifier 1000.
						player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, 1000));
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made yourself blind!");
					}
					else if(args[0].equalsIgnoreCase("Drunk"))
					{
						if(!player.hasPermission("spack.effect.drunk"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// 600 ticks gives 30 seconds of CONFUSION.
						player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 600, 1000));
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made yourself drunk");
					}
					else if(args[0].equalsIgnoreCase("High"))
					{
						if(!player.hasPermission("spack.effect.high"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// Uses the same SLOW type as the Slow option, but with a negative
						// amplifier of -1000 instead of 5.
						player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 400, -1000));
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made yourself high!");
					}
					else if(args[0].equalsIgnoreCase("Coffee"))
					{
						if(!player.hasPermission("spack.effect.coffee"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// 900 ticks is 45 seconds, and amplifier 6 is Speed level VII because
						// amplifiers count from zero.
						player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 900, 6));
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made yourself drink a coffee");
					}
					else if(args[0].equalsIgnoreCase("Slow"))
					{
						if(!player.hasPermission("spack.effect.slow"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 400, 5));
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made yourself slow");
					}
					else if(args[0].equalsIgnoreCase("NoJump"))
					{
						if(!player.hasPermission("spack.effect.nojump"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// Applies JUMP for 20 seconds with amplifier 1000; the reply text
						// describes the result as being unable to jump.
						player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 400, 1000));
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " +" yourself not able to jump!");	
					}
					else
					{
						// An unrecognised name in the self form shows the same list as the
						// no-argument case, then falls through to return true.
						player.sendMessage(plugin.SPack + ChatColor.DARK_PURPLE + "----Effects----");
						player.sendMessage(plugin.SPack + "/Effect <EffectName> [Player]");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Blind" + ChatColor.GRAY + "     - Blind the player");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Drunk" + ChatColor.GRAY + "     - Make the player drunk");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "High" + ChatColor.GRAY + "     - Make the player high");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Coffee" + ChatColor.GRAY + "    - Make the player fast");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Slow" + ChatColor.GRAY + "    - Makes the player slow");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "NoJump" + ChatColor.GRAY + "    - Prevent the player from jumping");		
					}
				}
				else
				{
					// Reached when there are two or more arguments; only args[1] is used as the
					// target name, and any further arguments are ignored.
					Player user = player.getServer().getPlayer(args[1]);
					// The target must be online, and it cannot be an operator unless it is the
					// sender. This check runs before the effect name is examined, so a bad player
					// name is reported even when the effect name is also unknown.
					if(user == null || (user != player && user.isOp()))
					{
						player.sendMessage(plugin.SPack + ChatColor.RED + "Invalid Player!");
						return true;
					}
					if(args[0].equalsIgnoreCase("Blind"))
					{
						// Only the .other permission is checked here, so a sender may target other
						// players without holding the self permission for the same effect.
						if(!player.hasPermission("spack.effect.blind.other"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						user.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 400, 1000));
						// The target is told who applied the effect, and then the sender gets a
						// confirmation naming the target.
						user.sendMessage(plugin.SPack + ChatColor.YELLOW +   player.getName() + " has made you blind!");
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " + user.getName() + " blind!");
					}
					else if(args[0].equalsIgnoreCase("Drunk"))
					{
						if(!player.hasPermission("spack.effect.drunk.other"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// Same CONFUSION settings as the self form, 600 ticks at amplifier 1000,
						// so both forms give identical results.
						user.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 600, 1000));
						user.sendMessage(plugin.SPack + ChatColor.YELLOW + player.getName() + " has made you drunk!");
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " + user.getName() + " drunk");
					}
					else if(args[0].equalsIgnoreCase("High"))
					{
						if(!player.hasPermission("spack.effect.high.other"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						user.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 400, -1000));
						user.sendMessage(plugin.SPack + ChatColor.YELLOW + player.getName() + " has made you high!");
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " + user.getName() + " high!");
					}
					else if(args[0].equalsIgnoreCase("Coffee"))
					{
						if(!player.hasPermission("spack.effect.coffee.other"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// Same 900-tick, amplifier-6 SPEED as the self form.
						user.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 900, 6));
						user.sendMessage(plugin.SPack + ChatColor.YELLOW + player.getName() + " has made you drink a coffee!");
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " + user.getName() + " drink a coffee");
					}
					else if(args[0].equalsIgnoreCase("Slow"))
					{
						if(!player.hasPermission("spack.effect.slow.other"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// 400 ticks of SLOW at amplifier 5, matching the self Slow option.
						user.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 400, 5));
						user.sendMessage(ChatColor.YELLOW + player.getName() + " has made you slow");
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " + user.getName() + " slow");
					}
					else if(args[0].equalsIgnoreCase("NoJump"))
					{
						if(!player.hasPermission("spack.effect.nojump.other"))
						{
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
							return true;
						}
						// JUMP at amplifier 1000 for 400 ticks, matching the self NoJump option.
						user.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 400, 1000));
						user.sendMessage(ChatColor.YELLOW +  player.getName() + " has prevented ur jumps!");
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have just made " + user.getName() + " not able to jump!");	
					}
					else
					{
						// An unknown effect name with a valid target shows the list and applies
						// nothing to that player.
						player.sendMessage(plugin.SPack + ChatColor.DARK_PURPLE + "----Effects----");
						player.sendMessage(plugin.SPack + "/Effect <EffectName> [Player]");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Blind" + ChatColor.GRAY + "     - Blind the player");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Drunk" + ChatColor.GRAY + "     - Make the player drunk");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "High" + ChatColor.GRAY + "     - Make the player high");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Coffee" + ChatColor.GRAY + "    - Make the player fast");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "Slow" + ChatColor.GRAY + "    - Makes the player slow");
						player.sendMessage(plugin.SPack + ChatColor.DARK_GRAY +  "NoJump" + ChatColor.GRAY + "    - Prevent the player from jumping");		
					}
				}
			}
			// Returning true stops Bukkit from also printing the command's registered usage text,
			// so the help lines above are the only guidance shown.
			return true;
		}
		// Also returns true for a command name that did not match, so that case produces no output
		// at all.
		return true;
	}
}
