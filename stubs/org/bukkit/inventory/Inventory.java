// Stand-in for the Bukkit API: an inventory with a title and numbered slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final String title;
	protected final ItemStack[] slots;

	public Inventory(String title, int size) {
		this.title = title;
		this.slots = new ItemStack[size];
	}

	/**
	 * Unlike Bukkit, nothing stacks and nothing is returned: each item takes the first empty slot
	 * or is lost.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot >= 0) slots[slot] = item;
		}
	}

	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack item) { slots[slot] = item; }
	public void clear() { Arrays.fill(slots, null); }

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + ":");
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) text.append(" [").append(i).append(" ").append(slots[i]).append("]");
		}
		return text.toString();
	}
}
