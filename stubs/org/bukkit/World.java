// Stand-in for the Bukkit API: a flat world, stone below y 64 and air above, with its dropped items.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(new Location(this, x, y, z), y < 64 ? Material.STONE : Material.AIR));
	}
}
