/*
 * Stand-in for the Bukkit API: the potion effect types this plugin gives.
 */
package org.bukkit.potion;

/**
 * Five types only, where Bukkit defines many more, such as POISON.
 */
public class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW");
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");
	public static final PotionEffectType CONFUSION = new PotionEffectType("CONFUSION");
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS");

	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
