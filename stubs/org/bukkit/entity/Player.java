// Stand-in for the Bukkit API: a player that the console acts as.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	public Location location;
	public Block target;
	public double health = 20;
	public int food = 20;
	public GameMode gameMode = GameMode.CREATIVE;
	public final PlayerInventory inventory = new PlayerInventory();
	public Inventory open = inventory;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public UUID getUniqueId() {
		// In this stub the id is derived from the name alone.
		return UUID.nameUUIDFromBytes(getName().getBytes(StandardCharsets.UTF_8));
	}

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() { }
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public void openInventory(Inventory inv) { open = inv; }
	public void closeInventory() { open = inventory; }

	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return target != null ? target : location.getBlock();
	}

	public void teleport(Location loc) {
		location = loc;
		System.out.println(getName() + " teleported to " + loc);
	}
}
