/*
 * Stand-in for a Bukkit server's world: flat ground whose first free block is at SURFACE everywhere,
 * where players join. It prints each lightning effect and each dropped item, and keeps them.
 */
package console;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public class ServerWorld implements World {
	public static final int SURFACE = 64;
	public final List<Location> strikes = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	private final String name;

	ServerWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public LightningStrike strikeLightningEffect(Location location) {
		strikes.add(location);
		System.out.println("Lightning effect at " + location);
		return new LightningStrike() {
		};
	}

	@Override
	public int getHighestBlockYAt(Location location) {
		return SURFACE;
	}

	@Override
	public Item dropItemNaturally(Location location, ItemStack item) {
		drops.add(new ItemStack(item));
		System.out.println(item + " dropped at " + location);
		return new Item() {
		};
	}
}
