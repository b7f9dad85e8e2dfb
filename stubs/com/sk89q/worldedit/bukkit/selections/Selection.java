// Stand-in for WorldEdit: a selected cuboid, its corner blocks included.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.Location;

public class Selection {

	private final Location min, max;

	protected Selection(Location min, Location max) {
		this.min = min;
		this.max = max;
	}

	public Location getMinimumPoint() { return min; }
	public Location getMaximumPoint() { return max; }

	public boolean contains(Location loc) {
		return loc.getWorld() == min.getWorld()
				&& min.getBlockX() <= loc.getBlockX() && loc.getBlockX() <= max.getBlockX()
				&& min.getBlockY() <= loc.getBlockY() && loc.getBlockY() <= max.getBlockY()
				&& min.getBlockZ() <= loc.getBlockZ() && loc.getBlockZ() <= max.getBlockZ();
	}
}
