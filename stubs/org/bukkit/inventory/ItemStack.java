// Stand-in for the Bukkit API: an item stack with its meta and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	/**
	 * Returns the live meta, unlike Bukkit, which returns a copy that only setItemMeta applies.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public boolean hasItemMeta() { return meta.getDisplayName() != null; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public void addEnchantment(Enchantment ench, int level) { enchantments.put(ench, level); }

	@Override
	public String toString() {
		return type + " x" + amount + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName()) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
