/*
 * An eager singleton, built when the class loads, that registers the Archer and Knight kits and
 * builds a chest menu titled Kit Menu with one icon per kit. Each icon takes the material of its
 * kit's first item, plus the kit name and description, so every kit needs at least one item.
 * getKit matches names exactly and returns null when none match.
 */
package com.norvilio;

import com.norvilio.kits.ArcherKit;
import com.norvilio.kits.KnightKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitManager {

	private static KitManager instance = new KitManager();
	
	public static KitManager getInstance() {
		return instance;
	}
	
	private List<Kit> kits = new ArrayList<Kit>();
	
	private Inventory inv;
	
	private KitManager() {
		// Register all of the Kits.
		kits.add(new ArcherKit());
		kits.add(new KnightKit());
		
		inv = Bukkit.getServer().createInventory(null, InventoryType.CHEST, "\u00a7eKit Menu");
		
		for (Kit kit : kits) {
			ItemStack icon = new ItemStack(kit.getItems().get(0).getType(), 1);
			ItemMeta meta = icon.getItemMeta();
			meta.setDisplayName(kit.getName());
			meta.setLore(Arrays.asList(kit.getDescription()));
			icon.setItemMeta(meta);
			inv.addItem(icon);
		}
	}
	
	public Kit getKit(String name) {
		for (Kit kit : kits) {
			if (kit.getName().equals(name)) {
				return kit;
			}
		}
		
		return null;
	}
	
	public Inventory getInventory() {
		return inv;
	}
	
}
