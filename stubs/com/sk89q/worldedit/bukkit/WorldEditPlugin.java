// Stand-in for WorldEdit: //pos1 and //pos2 set a player's corners where they stand.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.bukkit.selections.CuboidSelection;
import com.sk89q.worldedit.bukkit.selections.Selection;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin implements CommandExecutor {

	private final Map<Player, Location[]> corners = new HashMap<>();

	@Override
	public void onEnable() {
		getCommand("/pos1").setExecutor(this);
		getCommand("/pos2").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		int corner = label.equals("/pos1") ? 0 : 1;
		// Stores the exact location, while WorldEdit stores the block the player stands in;
		// Selection.contains compares block coordinates, so both agree.
		corners.computeIfAbsent(p, k -> new Location[2])[corner] = p.getLocation();
		p.sendMessage("Position " + (corner + 1) + " set to " + p.getLocation() + ".");
		return true;
	}

	public Selection getSelection(Player p) {
		Location[] points = corners.get(p);
		return points == null || points[0] == null || points[1] == null ? null : new CuboidSelection(p.getWorld(), points[0], points[1]);
	}
}
