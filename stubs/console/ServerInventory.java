/*
 * Stand-in for a player's inventory on a Bukkit server: 36 slots, the first held in the hand, and
 * four armour slots. It prints each item given or taken and each piece of armour put on.
 */
package console;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Slot 0 is always the hand here, whereas in Bukkit the hand is whichever hotbar slot is selected.
 */
public class ServerInventory implements PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36];
	private final String owner;
	public ItemStack helmet;
	public ItemStack chestplate;
	public ItemStack leggings;
	public ItemStack boots;

	ServerInventory(String owner) {
		this.owner = owner;
	}

	@Override
	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	@Override
	public void setItemInHand(ItemStack item) {
		slots[0] = item == null ? null : new ItemStack(item);
		System.out.println(owner + " now holds " + (item == null ? "nothing" : item));
	}

	@Override
	public ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public ItemStack getChestplate() {
		return chestplate;
	}

	@Override
	public ItemStack getLeggings() {
		return leggings;
	}

	@Override
	public ItemStack getBoots() {
		return boots;
	}

	@Override
	public void setHelmet(ItemStack item) {
		helmet = wear(item);
	}

	@Override
	public void setChestplate(ItemStack item) {
		chestplate = wear(item);
	}

	@Override
	public void setLeggings(ItemStack item) {
		leggings = wear(item);
	}

	@Override
	public void setBoots(ItemStack item) {
		boots = wear(item);
	}

	private ItemStack wear(ItemStack item) {
		System.out.println(owner + " now wears " + item);
		return new ItemStack(item);
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int free = 0;
			// Each stack fills one empty slot whole, while Bukkit first merges it into partial
			// stacks of its type and splits it by the maximum stack size.
			while (free < slots.length && slots[free] != null) {
				free++;
			}
			if (free == slots.length) {
				left.put(i, items[i]);
			} else {
				slots[free] = new ItemStack(items[i]);
				System.out.println(owner + " receives " + items[i]);
			}
		}
		return left;
	}

	@Override
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int missing = items[i].getAmount();
			for (int slot = 0; slot < slots.length && missing > 0; slot++) {
				if (slots[slot] != null && slots[slot].getType() == items[i].getType()) {
					int taken = Math.min(missing, slots[slot].getAmount());
					slots[slot].setAmount(slots[slot].getAmount() - taken);
					missing -= taken;
					if (slots[slot].getAmount() == 0) {
						slots[slot] = null;
					}
				}
			}
			System.out.println(owner + " loses " + (items[i].getAmount() - missing) + " " + items[i].getType());
			if (missing > 0) {
				left.put(i, new ItemStack(items[i].getType(), missing));
			}
		}
		return left;
	}
}
