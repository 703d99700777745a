/*
 * Moves items of the type the sender holds from the sender's inventory to another online player.
 * It first checks the spack.gift permission, the target and the amount, and refuses console
 * senders outright.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Gift implements CommandExecutor {

	Main plugin;
	
	public Gift(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gift")){
			if(!(sender instanceof Player)){
				sender.sendMessage(plugin.SPack + ChatColor.RED + "Your not a player! Go away!");
				return true;
			}else{
				Player player = (Player) sender;
				if(!player.hasPermission("spack.gift")){
					player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
				}else{
					if(args.length == 2){
						Player giftedPlayer = player.getServer().getPlayer(args[0]);
						// Gifting to oneself is rejected the same way as an unknown name.
						if(giftedPlayer == null || giftedPlayer == player  ){
							player.sendMessage(plugin.SPack  + ChatColor.GOLD + "Invalid Player");
							return true;
						}else{
							int quantity;
							try
							{
							    // Non-numeric amounts end the command here; negative numbers still
							    // parse and are caught further down.
							    quantity = Integer.parseInt(args[1]);
							}
							catch (NumberFormatException nfe)
							{
							    player.sendMessage(plugin.SPack +"It must be a number!");
							    return true;
							}
							// The held stack is copied so its amount and type can be read. For
							// example, when holding 5, an amount of 4 leaves 1 and passes, while 5
							// leaves 0 and is refused, so the sender always keeps at least one.
							ItemStack handItem = new ItemStack(player.getItemInHand());
							if(handItem.getAmount() - quantity< 1){
								player.sendMessage(plugin.SPack +"Thats more then you have!");
								return true;
							}else{
								// A negative amount such as -3 passes the check above (5 - -3 =
								// 8), so it is rejected here by its leading minus sign.
								if(args[1].startsWith("-")){
									player.sendMessage(plugin.SPack + "No negatives allowed!");
								}
								else{
								// Removes the amount of stacks like the held one (same type, damage
								// and enchantments) from anywhere in the inventory, not only the held
								// slot; the same items are then added to the target, and what no slot
								// of theirs takes drops at their feet.
								handItem.setAmount(quantity);
								player.getInventory().removeItem(handItem);
								giftedPlayer.sendMessage( player.getName() +" just gave you " + ChatColor.GRAY + Integer.toString(quantity) + " " + player.getItemInHand().getType());
								for(ItemStack left : giftedPlayer.getInventory().addItem(handItem).values()) giftedPlayer.getWorld().dropItemNaturally(giftedPlayer.getLocation(), left);
								}
							}
						}
					}
					else{
						player.sendMessage(plugin.SPack +ChatColor.GOLD + "/Gift <Player> <Amount>");
					}
				}
			}
		}
		return true;
	}
}
