/*
 * Defines the Knight kit: a name, two description lines, a golden sword and a golden chestplate.
 */
package com.norvilio.kits;

import com.norvilio.Kit;

import java.util.AbstractMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class KnightKit extends Kit {

	public KnightKit() {
		super("Knight", new String[] { "§7The kit §eKnight", "§7is a fighter kit." });
		
		// Only the sword gets an enchantment, unbreaking at level 1; the chestplate passes none.
		addItem(Material.GOLD_SWORD, 1, "§aKnight Sword", new String[0], new AbstractMap.SimpleEntry<>(Enchantment.DURABILITY, 1));
		addItem(Material.GOLD_CHESTPLATE, 1, "§aKnight Chestplate", new String[0]);
	}
}
