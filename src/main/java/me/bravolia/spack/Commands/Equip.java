/*
 * Handles the Equip command for players: each call first builds a fresh set of enchanted armour,
 * tools, swords and bows, then picks which of them to hand out from the number of arguments and
 * their words. The single word All fills the inventory with 36 of the built items. Two words
 * choose armor or tools and then a material. Armour is worn directly, after returnArmor moves the
 * old pieces into the inventory, while tools are only added to the inventory. Each branch checks
 * its own permission node or operator status, every message is prefixed with plugin.SPack, and the
 * refusal text is read from the plugin's config.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Equip implements CommandExecutor {
  /**
   * Set once by the constructor and read for the message prefix SPack and for the NoPermissionMsg
   * entry of the plugin's config; nothing in this class reassigns it.
   */
  Main plugin;

  /**
   * Takes the plugin instance so the executor can reach its prefix and config; the constructor
   * does no other work.
   */
  public Equip(Main plugin)
  {
    this.plugin = plugin;
  }
  /** Hands the worn armour back to the inventory; what no slot takes drops at the player's feet. */
  private void returnArmor(Player player) {
    PlayerInventory inventory = player.getInventory();
    // The array is filled before any addItem call, so all four worn pieces are captured even
    // though the loop changes the inventory; they are added in the order boots, leggings,
    // chestplate, helmet.
    for (ItemStack worn : new ItemStack[] {inventory.getBoots(), inventory.getLeggings(), inventory.getChestplate(), inventory.getHelmet()}) {
      // A null slot value, meaning nothing is worn there, is skipped; the armour slots themselves
      // are not cleared here, the caller's set calls overwrite them afterwards.
      if (worn != null) {
        // addItem returns a map of the stacks it could not place, empty when everything fit; each
        // leftover is dropped at the player's location, so with a full inventory a worn helmet
        // ends up on the ground instead of vanishing.
        for (ItemStack left : inventory.addItem(worn).values()) player.getWorld().dropItemNaturally(player.getLocation(), left);
      }
    }
  }
  /**
   * All 45 item stacks below are built on every call, before the command name or any argument is
   * checked, so a refused or mistyped command still builds them, and each call gets its own fresh
   * stacks. The method returns true on every path, so the server never falls back to printing the
   * command's usage text itself.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Equip command
	  ItemStack dboots = new ItemStack(Material.DIAMOND_BOOTS, 1);dboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);dboots.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);dboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);dboots.addEnchantment(Enchantment.PROTECTION_FIRE, 4);dboots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  // Feather falling goes only on the boots lines. addEnchantment throws
	  // IllegalArgumentException when an enchantment cannot go on that item, and one such throw
	  // would abort the whole command.
	  ItemStack dlegs = new ItemStack(Material.DIAMOND_LEGGINGS, 1);dlegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);dlegs.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);dlegs.addEnchantment(Enchantment.PROTECTION_FIRE, 4);dlegs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack dchest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);dchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);dchest.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);dchest.addEnchantment(Enchantment.PROTECTION_FIRE, 4);dchest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  // Respiration 3 and Aqua Affinity 1 are helmet enchantments and appear only on the helmet of
	  // each material.
	  ItemStack dhelm = new ItemStack(Material.DIAMOND_HELMET, 1);dhelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);dhelm.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);dhelm.addEnchantment(Enchantment.PROTECTION_FIRE, 4);dhelm.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);dhelm.addEnchantment(Enchantment.OXYGEN, 3);dhelm.addEnchantment(Enchantment.WATER_WORKER, 1);
	  // Each level passed to addEnchantment must lie within that enchantment's allowed range or
	  // the call throws. Raising Sharpness above 5 or Knockback above 2 here would therefore break
	  // the command for every caller, because all items are built before any branch runs.
	  ItemStack dsword = new ItemStack(Material.DIAMOND_SWORD, 1);dsword.addEnchantment(Enchantment.DAMAGE_ALL, 5);dsword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 5);dsword.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5);dsword.addEnchantment(Enchantment.KNOCKBACK, 2);dsword.addEnchantment(Enchantment.FIRE_ASPECT, 2);dsword.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 2);
	  // The gold, iron, chainmail and leather sets repeat the diamond enchantments piece for piece
	  // and only the Material differs, so a change to one set's enchantments has to be copied to
	  // the others to keep them alike.
	  ItemStack gboots = new ItemStack(Material.GOLD_BOOTS, 1);gboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);gboots.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);gboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);gboots.addEnchantment(Enchantment.PROTECTION_FIRE, 4);gboots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack glegs = new ItemStack(Material.GOLD_LEGGINGS, 1);glegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);glegs.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);glegs.addEnchantment(Enchantment.PROTECTION_FIRE, 4);glegs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack gchest = new ItemStack(Material.GOLD_CHESTPLATE, 1);gchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);gchest.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);gchest.addEnchantment(Enchantment.PROTECTION_FIRE, 4);gchest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack ghelm = new ItemStack(Material.GOLD_HELMET, 1);ghelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);ghelm.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);ghelm.addEnchantment(Enchantment.PROTECTION_FIRE, 4);ghelm.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);ghelm.addEnchantment(Enchantment.OXYGEN, 3);ghelm.addEnchantment(Enchantment.WATER_WORKER, 1);
	  ItemStack gsword = new ItemStack(Material.GOLD_SWORD, 1);gsword.addEnchantment(Enchantment.DAMAGE_ALL, 5);gsword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 5);gsword.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5);gsword.addEnchantment(Enchantment.KNOCKBACK, 2);gsword.addEnchantment(Enchantment.FIRE_ASPECT, 2);gsword.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 2);
	  ItemStack iboots = new ItemStack(Material.IRON_BOOTS, 1);iboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);iboots.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);iboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);iboots.addEnchantment(Enchantment.PROTECTION_FIRE, 4);iboots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack ilegs = new ItemStack(Material.IRON_LEGGINGS, 1);ilegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);ilegs.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);ilegs.addEnchantment(Enchantment.PROTECTION_FIRE, 4);ilegs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack ichest = new ItemStack(Material.IRON_CHESTPLATE, 1);ichest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);ichest.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);ichest.addEnchantment(Enchantment.PROTECTION_FIRE, 4);ichest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack ihelm = new ItemStack(Material.IRON_HELMET, 1);ihelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);ihelm.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);ihelm.addEnchantment(Enchantment.PROTECTION_FIRE, 4);ihelm.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);ihelm.addEnchantment(Enchantment.OXYGEN, 3);ihelm.addEnchantment(Enchantment.WATER_WORKER, 1);
	  ItemStack isword = new ItemStack(Material.IRON_SWORD, 1);isword.addEnchantment(Enchantment.DAMAGE_ALL, 5);isword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 5);isword.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5);isword.addEnchantment(Enchantment.KNOCKBACK, 2);isword.addEnchantment(Enchantment.FIRE_ASPECT, 2);isword.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 2);
	  // Chainmail has armour only; no chainmail sword or tools are built.
	  ItemStack cboots = new ItemStack(Material.CHAINMAIL_BOOTS, 1);cboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);cboots.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);cboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);cboots.addEnchantment(Enchantment.PROTECTION_FIRE, 4);cboots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack clegs = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);clegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);clegs.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);clegs.addEnchantment(Enchantment.PROTECTION_FIRE, 4);clegs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack cchest = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);cchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);cchest.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);cchest.addEnchantment(Enchantment.PROTECTION_FIRE, 4);cchest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack chelm = new ItemStack(Material.CHAINMAIL_HELMET, 1);chelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);chelm.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);chelm.addEnchantment(Enchantment.PROTECTION_FIRE, 4);chelm.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);chelm.addEnchantment(Enchantment.OXYGEN, 3);chelm.addEnchantment(Enchantment.WATER_WORKER, 1);
	  // Every ordinary tool carries Efficiency 5, Silk Touch 1, Unbreaking 3 and Fortune 3,
	  // whatever its material; the wooden ones are used by the Wood branch and by All.
	  ItemStack waxe = new ItemStack(Material.WOOD_AXE, 1);waxe.addEnchantment(Enchantment.DIG_SPEED, 5);waxe.addEnchantment(Enchantment.SILK_TOUCH, 1);waxe.addEnchantment(Enchantment.DURABILITY, 3);waxe.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack wshovel = new ItemStack(Material.WOOD_SPADE, 1);wshovel.addEnchantment(Enchantment.DIG_SPEED, 5);wshovel.addEnchantment(Enchantment.SILK_TOUCH, 1);wshovel.addEnchantment(Enchantment.DURABILITY, 3);wshovel.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack wpic = new ItemStack(Material.WOOD_PICKAXE, 1);wpic.addEnchantment(Enchantment.DIG_SPEED, 5);wpic.addEnchantment(Enchantment.SILK_TOUCH, 1);wpic.addEnchantment(Enchantment.DURABILITY, 3);wpic.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack daxe = new ItemStack(Material.DIAMOND_AXE, 1);daxe.addEnchantment(Enchantment.DIG_SPEED, 5);daxe.addEnchantment(Enchantment.SILK_TOUCH, 1);daxe.addEnchantment(Enchantment.DURABILITY, 3);daxe.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  // The god items use addUnsafeEnchantment, which skips the item and level checks that
	  // addEnchantment makes. That lets a bow hold digging and melee enchantments at level 1000,
	  // while Fortune and Looting are kept at 5. Only the EpicTools branch hands them out.
	  ItemStack dgodbow = new ItemStack(Material.BOW, 1);dgodbow.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);dgodbow.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);dgodbow.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);dgodbow.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);dgodbow.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);dgodbow.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 1000);dgodbow.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1000);dgodbow.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);dgodbow.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);dgodbow.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 5);dgodbow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1000);dgodbow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1000);dgodbow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1000);dgodbow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1000);
	  // The god pickaxe, axe, sword and shovel share one list of ten enchantments; they carry none
	  // of the four arrow enchantments the god bow has.
	  ItemStack dgodpick = new ItemStack(Material.DIAMOND_PICKAXE, 1);dgodpick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);dgodpick.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);dgodpick.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);dgodpick.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);dgodpick.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);dgodpick.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 1000);dgodpick.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1000);dgodpick.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);dgodpick.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);dgodpick.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 5);
	  ItemStack dgodaxe = new ItemStack(Material.DIAMOND_AXE, 1);dgodaxe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);dgodaxe.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);dgodaxe.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 5);
	  ItemStack dgodsword = new ItemStack(Material.DIAMOND_SWORD, 1);dgodsword.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);dgodsword.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);dgodsword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);dgodsword.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);dgodsword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);dgodsword.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 1000);dgodsword.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1000);dgodsword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);dgodsword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);dgodsword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 5);
	  ItemStack dgodshovel = new ItemStack(Material.DIAMOND_SPADE, 1);dgodshovel.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 5);dgodshovel.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1000);dgodshovel.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 5);
	  // dshovel and dpic are the plain diamond tools; together with daxe, built earlier, they form
	  // the ordinary diamond set and carry none of the god enchantments.
	  ItemStack dshovel = new ItemStack(Material.DIAMOND_SPADE, 1);dshovel.addEnchantment(Enchantment.DIG_SPEED, 5);dshovel.addEnchantment(Enchantment.SILK_TOUCH, 1);dshovel.addEnchantment(Enchantment.DURABILITY, 3);dshovel.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack dpic = new ItemStack(Material.DIAMOND_PICKAXE, 1);dpic.addEnchantment(Enchantment.DIG_SPEED, 5);dpic.addEnchantment(Enchantment.SILK_TOUCH, 1);dpic.addEnchantment(Enchantment.DURABILITY, 3);dpic.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack gaxe = new ItemStack(Material.GOLD_AXE, 1);gaxe.addEnchantment(Enchantment.DIG_SPEED, 5);gaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);gaxe.addEnchantment(Enchantment.DURABILITY, 3);gaxe.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack gshovel = new ItemStack(Material.GOLD_SPADE, 1);gshovel.addEnchantment(Enchantment.DIG_SPEED, 5);gshovel.addEnchantment(Enchantment.SILK_TOUCH, 1);gshovel.addEnchantment(Enchantment.DURABILITY, 3);gshovel.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack gpic = new ItemStack(Material.GOLD_PICKAXE, 1);gpic.addEnchantment(Enchantment.DIG_SPEED, 5);gpic.addEnchantment(Enchantment.SILK_TOUCH, 1);gpic.addEnchantment(Enchantment.DURABILITY, 3);gpic.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack iaxe = new ItemStack(Material.IRON_AXE, 1);iaxe.addEnchantment(Enchantment.DIG_SPEED, 5);iaxe.addEnchantment(Enchantment.SILK_TOUCH, 1);iaxe.addEnchantment(Enchantment.DURABILITY, 3);iaxe.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack ishovel = new ItemStack(Material.IRON_SPADE, 1);ishovel.addEnchantment(Enchantment.DIG_SPEED, 5);ishovel.addEnchantment(Enchantment.SILK_TOUCH, 1);ishovel.addEnchantment(Enchantment.DURABILITY, 3);ishovel.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack ipic = new ItemStack(Material.IRON_PICKAXE, 1);ipic.addEnchantment(Enchantment.DIG_SPEED, 5);ipic.addEnchantment(Enchantment.SILK_TOUCH, 1);ipic.addEnchantment(Enchantment.DURABILITY, 3);ipic.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  // The four stone items are given only by the stone tools branch; All leaves them out.
	  ItemStack ssword = new ItemStack(Material.STONE_SWORD, 1);ssword.addEnchantment(Enchantment.DAMAGE_ALL, 5);ssword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 5);ssword.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5);ssword.addEnchantment(Enchantment.KNOCKBACK, 2);ssword.addEnchantment(Enchantment.FIRE_ASPECT, 2);ssword.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 2);
	  ItemStack saxe = new ItemStack(Material.STONE_AXE, 1);saxe.addEnchantment(Enchantment.DIG_SPEED, 5);saxe.addEnchantment(Enchantment.SILK_TOUCH, 1);saxe.addEnchantment(Enchantment.DURABILITY, 3);saxe.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack sshovel = new ItemStack(Material.STONE_SPADE, 1);sshovel.addEnchantment(Enchantment.DIG_SPEED, 5);sshovel.addEnchantment(Enchantment.SILK_TOUCH, 1);sshovel.addEnchantment(Enchantment.DURABILITY, 3);sshovel.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  ItemStack spic = new ItemStack(Material.STONE_PICKAXE, 1);spic.addEnchantment(Enchantment.DIG_SPEED, 5);spic.addEnchantment(Enchantment.SILK_TOUCH, 1);spic.addEnchantment(Enchantment.DURABILITY, 3);spic.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
	  // This bow is shared by two branches, All and the Wood tools set; Power 5, Infinity 1, Flame
	  // 1 and Punch 2 are each the top level addEnchantment accepts.
	  ItemStack bow = new ItemStack(Material.BOW, 1);
	  bow.addEnchantment(Enchantment.ARROW_DAMAGE, 5);
	  bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
	  bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
	  bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
	  // Leather armour takes the same enchantments as the other sets and is worn through the
	  // leather armour branch or added loose by All.
	  ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);lboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);lboots.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);lboots.addEnchantment(Enchantment.PROTECTION_FALL, 4);lboots.addEnchantment(Enchantment.PROTECTION_FIRE, 4);lboots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack llegs = new ItemStack(Material.LEATHER_LEGGINGS, 1);llegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);llegs.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);llegs.addEnchantment(Enchantment.PROTECTION_FIRE, 4);llegs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack lchest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);lchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);lchest.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);lchest.addEnchantment(Enchantment.PROTECTION_FIRE, 4);lchest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
	  ItemStack lhelm = new ItemStack(Material.LEATHER_HELMET, 1);lhelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);lhelm.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);lhelm.addEnchantment(Enchantment.PROTECTION_FIRE, 4);lhelm.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);lhelm.addEnchantment(Enchantment.OXYGEN, 3);lhelm.addEnchantment(Enchantment.WATER_WORKER, 1);
	  // The name test ignores case, so the executor answers however the command was capitalised;
	  // any other command name skips straight to the final return true with no message.
	  if(cmd.getName().equalsIgnoreCase("Equip")){
		  // Consoles and command blocks get a message and stop here, because every branch below
		  // reads or changes a player's inventory.
		  if (!(sender instanceof Player)) {
			  sender.sendMessage(plugin.SPack+"You dont wear armor!");
			  return true;
		  }
	  // The cast cannot fail once the check above has passed.
	  Player player = (Player)sender;
		// With no arguments the usage text is sent and control falls through the length tests
		// below, none of which match, to the return true.
		if (args.length == 0){
			player.sendMessage(plugin.SPack+"Proper usage is: /Equip <Armor/Tools/All> <Type>");
			player.sendMessage(plugin.SPack+"Availible types: Wood, Stone, Iron, Gold, Diamond");
		}
		// All is the only single word accepted, compared without regard to case; any other word
		// gets the usage text.
		if(args.length == 1){
			if(args[0].equalsIgnoreCase("All")){
				// All needs spack.equip.all; without it the player gets the config refusal and
				// nothing is added.
				if(player.hasPermission("spack.equip.all")){
				// Adds 36 single items in this order: the diamond, gold, iron and wood tools, then
				// diamond, gold and iron armour each followed by its sword, then chainmail and
				// leather armour, then the bow. Stone items and god items are not included, and
				// the armour goes into the inventory here rather than onto the body.
				player.getInventory().addItem(daxe);
				player.getInventory().addItem(dshovel);
				player.getInventory().addItem(dpic);
				player.getInventory().addItem(gaxe);
				player.getInventory().addItem(gshovel);
				player.getInventory().addItem(gpic);
				player.getInventory().addItem(iaxe);
				player.getInventory().addItem(ishovel);
				player.getInventory().addItem(ipic);
				player.getInventory().addItem(waxe);
				player.getInventory().addItem(wshovel);
				player.getInventory().addItem(wpic);
				player.getInventory().addItem(dboots);
				player.getInventory().addItem(dlegs);
				player.getInventory().addItem(dchest);
				player.getInventory().addItem(dhelm);
				player.getInventory().addItem(dsword);
				player.getInventory().addItem(gboots);
				player.getInventory().addItem(glegs);
				player.getInventory().addItem(gchest);
				player.getInventory().addItem(ghelm);
				player.getInventory().addItem(gsword);
				player.getInventory().addItem(iboots);
				player.getInventory().addItem(ilegs);
				player.getInventory().addItem(ichest);
				player.getInventory().addItem(ihelm);
				player.getInventory().addItem(isword);
				player.getInventory().addItem(cboots);
				player.getInventory().addItem(clegs);
				player.getInventory().addItem(cchest);
				player.getInventory().addItem(chelm);
				player.getInventory().addItem(lboots);
				player.getInventory().addItem(llegs);
				player.getInventory().addItem(lchest);
				player.getInventory().addItem(lhelm);
				player.getInventory().addItem(bow);
				// A successful All returns at once; the refusal path instead falls through to the
				// return at the end.
				return true;
				}else{
				// getString reads NoPermissionMsg from the config; if the key is absent it returns
				// null, and string concatenation then shows the word null after the prefix.
				player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			
				}
			}else{
				player.sendMessage(plugin.SPack+"Proper usage is: /Equip <Armour/Tools/All> <Type>");
				player.sendMessage(plugin.SPack+"Availible types: Wood, Stone, Iron, Gold, Diamond");
			}
		}
		// Two words pick a category, armor or tools, and then a material; three or more words
		// match none of the length tests and the command ends without a message.
		if(args.length == 2){
					// Only the spelling armor matches this test, ignoring case.
					if(args[0].equalsIgnoreCase("armor")){
				if(args[1].equalsIgnoreCase("diamond")){
					// Each armour material has its own node of the form
					// spack.equip.armor.<material>, and it is checked before anything in the
					// inventory moves.
					if(!player.hasPermission("spack.equip.armor.diamond")){
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
						
					}else{
					// The set* calls replace whatever the player is wearing in that slot, so the
					// worn pieces are returned to the inventory first.
					returnArmor(player);
					// The four set calls go in the same order returnArmor read the slots, and each
					// puts the new piece straight into its armour slot.
					player.getInventory().setBoots(dboots);player.getInventory().setLeggings(dlegs);player.getInventory().setChestplate(dchest);player.getInventory().setHelmet(dhelm);
				}
				}else
				if(args[1].equalsIgnoreCase("gold")){
					if(!player.hasPermission("spack.equip.armor.gold")){
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
						
				}else{
				returnArmor(player);
				player.getInventory().setBoots(gboots);player.getInventory().setLeggings(glegs);player.getInventory().setChestplate(gchest);player.getInventory().setHelmet(ghelm);
			}
				}else
				if(args[1].equalsIgnoreCase("IRON")){
					if(!player.hasPermission("spack.equip.armor.iron")){
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			
					}else{
					returnArmor(player);
					player.getInventory().setBoots(iboots);player.getInventory().setLeggings(ilegs);player.getInventory().setChestplate(ichest);player.getInventory().setHelmet(ihelm);
			}
			}else
				if(args[1].equalsIgnoreCase("CHAINMAIL")){
					if(!player.hasPermission("spack.equip.armor.chainmail")){
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
		
					}else{
					returnArmor(player);
					player.getInventory().setBoots(cboots);player.getInventory().setLeggings(clegs);player.getInventory().setChestplate(cchest);player.getInventory().setHelmet(chelm);
			}
		}else
				if(args[1].equalsIgnoreCase("LEATHER")){
					if(!player.hasPermission("spack.equip.armor.leather")){
						player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			
					}else{
					returnArmor(player);
					player.getInventory().setBoots(lboots);player.getInventory().setLeggings(llegs);player.getInventory().setChestplate(lchest);player.getInventory().setHelmet(lhelm);
			}
		}else{
				// Sent when the second word names no armour material; nothing is given and nothing
				// worn is moved.
				player.sendMessage(plugin.SPack+"Availible types: Leather, Iron, Gold, Diamond, Chainmail");
			}
			}else
				if(args[0].equalsIgnoreCase("tools")){
					if(args[1].equalsIgnoreCase("EpicTools")){
						// EpicTools is gated on operator status rather than a permission node, so
						// only operators receive the god items, whatever permissions a player
						// holds.
						if(!player.isOp()){
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
		
						}else{
						// Adds the god pickaxe, shovel, axe, bow and sword in that order.
						player.getInventory().addItem(dgodpick);player.getInventory().addItem(dgodshovel);player.getInventory().addItem(dgodaxe);player.getInventory().addItem(dgodbow);player.getInventory().addItem(dgodsword);
				}
			}else
					if(args[1].equalsIgnoreCase("diamond")){
						if(!player.hasPermission("spack.equip.tools.diamond")){
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			
						}else{
						// Each ordinary tools set adds four single items. For diamond, stone, gold
						// and iron the fourth item is the sword of that material.
						player.getInventory().addItem(dshovel);player.getInventory().addItem(daxe);player.getInventory().addItem(dpic);player.getInventory().addItem(dsword);
					}
				}else
					if(args[1].equalsIgnoreCase("stone")){
						if(!player.hasPermission("spack.equip.tools.stone")){
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
		
						}else{
						// Stone follows the same order as diamond.
						player.getInventory().addItem(sshovel);player.getInventory().addItem(saxe);player.getInventory().addItem(spic);player.getInventory().addItem(ssword);
					}
				}else
					if(args[1].equalsIgnoreCase("Gold")){
						if(!player.hasPermission("spack.equip.tools.gold")){
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
		
						}else{
						// Gold and iron add the axe first, then the shovel, the pickaxe and the
						// sword.
						player.getInventory().addItem(gaxe);player.getInventory().addItem(gshovel);player.getInventory().addItem(gpic);player.getInventory().addItem(gsword);
					}
				}else
					if(args[1].equalsIgnoreCase("Iron")){
						if(!player.hasPermission("spack.equip.tools.iron")){
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
						
						}else{
						player.getInventory().addItem(iaxe);player.getInventory().addItem(ishovel);player.getInventory().addItem(ipic);player.getInventory().addItem(isword);
					}
				}else
					if(args[1].equalsIgnoreCase("Wood")){
						if(!player.hasPermission("spack.equip.tools.wood")){
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			
						}else{
						// No wooden sword is built, so the Wood set gives the shared bow as its
						// fourth item.
						player.getInventory().addItem(waxe);player.getInventory().addItem(wshovel);player.getInventory().addItem(wpic);player.getInventory().addItem(bow);
					}
				}else{
					// Sent for an unknown tools type; EpicTools is accepted above but is not
					// listed in this message.
					player.sendMessage(plugin.SPack+"Availible types: Wood, Stone, Iron, Gold, Diamond");
				}
			}else{
			// Reached when the first of two words is neither armor nor tools.
			player.sendMessage(plugin.SPack+"Proper usage is: /Equip <Armour/Tools/All> <Type>");
			player.sendMessage(plugin.SPack+"Availible types: Wood, Stone, Iron, Gold, Diamond");
			}
		}
		// Every outcome of the argument checks ends here with true, including calls with three or
		// more words.
		return true;
	}
	// Reached only when the command name is not Equip.
	return true;
	}
}
