// Stand-in for the Bukkit API: a block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

	private final Location location;
	private Material type;

	public Block(Location location, Material type) {
		this.location = location;
		this.type = type;
	}

	public Location getLocation() { return location; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }

	public BlockState getState() {
		return type == Material.SIGN_POST ? new Sign() : new BlockState();
	}
}
