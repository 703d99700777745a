/*
 * Stand-in for the Bukkit API: the enchantments this plugin puts on items, under their 1.7 names.
 */
package org.bukkit.enchantments;

/**
 * Each constant here is a bare object with no name, id, maximum level or item check, unlike
 * Bukkit's enchantments.
 */
public class Enchantment {
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment();
	public static final Enchantment PROTECTION_FIRE = new Enchantment();
	public static final Enchantment PROTECTION_FALL = new Enchantment();
	public static final Enchantment PROTECTION_EXPLOSIONS = new Enchantment();
	public static final Enchantment PROTECTION_PROJECTILE = new Enchantment();
	public static final Enchantment OXYGEN = new Enchantment();
	public static final Enchantment WATER_WORKER = new Enchantment();
	public static final Enchantment DAMAGE_ALL = new Enchantment();
	public static final Enchantment DAMAGE_UNDEAD = new Enchantment();
	public static final Enchantment DAMAGE_ARTHROPODS = new Enchantment();
	public static final Enchantment KNOCKBACK = new Enchantment();
	public static final Enchantment FIRE_ASPECT = new Enchantment();
	public static final Enchantment LOOT_BONUS_MOBS = new Enchantment();
	public static final Enchantment DIG_SPEED = new Enchantment();
	public static final Enchantment SILK_TOUCH = new Enchantment();
	public static final Enchantment DURABILITY = new Enchantment();
	public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment();
	public static final Enchantment ARROW_DAMAGE = new Enchantment();
	public static final Enchantment ARROW_KNOCKBACK = new Enchantment();
	public static final Enchantment ARROW_FIRE = new Enchantment();
	public static final Enchantment ARROW_INFINITE = new Enchantment();
}
