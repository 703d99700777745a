/*
 * Stand-in for a Bukkit server's world: it prints each lightning effect and keeps where it struck.
 */
package console;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.LightningStrike;

public class ServerWorld implements World {
	public final List<Location> strikes = new ArrayList<>();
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
}
