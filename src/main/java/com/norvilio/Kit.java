/*
 * Base for kits: a name, description lines and an item list that subclasses fill through addItem.
 * Each stack gets its amount, enchantments, display name and lore. getItems returns a shallow
 * copy, so callers cannot change the kit's list, though the stacks themselves are shared.
 */
package com.norvilio;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class Kit {

	private String name;
	private ArrayList<ItemStack> items;
	private String[] description;
	
	public Kit(String name, String[] description) {
		this.name = name;
		this.description = description;
		
		items = new ArrayList<ItemStack>();
	}
	
	public final String getName() {
		return name;
	}
	
	public final ArrayList<ItemStack> getItems() {
		return (ArrayList<ItemStack>) items.clone();
	}
	
	public final String[] getDescription() {
		return description;
	}
	
	@SafeVarargs
	public final void addItem(Material material, int amnt, String name, String[] lore, AbstractMap.SimpleEntry<Enchantment, Integer>... enchantments) {
		ItemStack item = new ItemStack(material, amnt);
		for (AbstractMap.SimpleEntry<Enchantment, Integer> entry : enchantments) {
			// addEnchantment throws if the enchantment or level does not suit the material.
			item.addEnchantment(entry.getKey(), entry.getValue());
		}
		
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		
		items.add(item);
	}
	
}
