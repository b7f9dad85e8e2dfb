// Stand-in for the Bukkit API: 36 slots, then boots, leggings, chestplate and helmet.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super("Inventory", 40);
	}

	public void setBoots(ItemStack item) { slots[36] = item; }
	public void setLeggings(ItemStack item) { slots[37] = item; }
	public void setChestplate(ItemStack item) { slots[38] = item; }
	public void setHelmet(ItemStack item) { slots[39] = item; }
}
