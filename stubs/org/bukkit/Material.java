// Stand-in for the Bukkit API: the materials the plugin and the console use.
package org.bukkit;

public enum Material {
	AIR, STONE, SIGN_POST, COMPASS, BOW, ARROW, GOLD_SWORD, GOLD_CHESTPLATE
}
