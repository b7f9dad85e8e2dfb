/*
 * Defines the Archer kit: a name, three description lines, and two items registered through the
 * inherited addItem calls.
 */
package com.norvilio.kits;

import com.norvilio.Kit;

import java.util.AbstractMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ArcherKit extends Kit {

	public ArcherKit() {
		super("Archer", new String[] {"§7The kit §eArcher", "§7Is for the player", "Who never miss a shot"});
		
		// The enchantment is passed as a pair of enchantment and level, here infinity at level 1.
		addItem(Material.BOW, 1, "§aArcher Bow", new String[0], new AbstractMap.SimpleEntry<>(Enchantment.ARROW_INFINITE, 1));
		addItem(Material.ARROW, 32, "§aArcher Arrows", new String[0]);
	}
	
}
