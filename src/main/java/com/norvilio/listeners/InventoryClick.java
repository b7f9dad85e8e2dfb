/*
 * Handles clicks in the shared kit menu: every click there is cancelled, and a click on a named
 * item picks the kit with that display name, stores it in Temp.KITS under the player's UUID and
 * closes the menu.
 */
package com.norvilio.listeners;

import com.norvilio.FFAListener;
import com.norvilio.Kit;
import com.norvilio.KitManager;
import com.norvilio.Temp;
import com.norvilio.utils.ChatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

public class InventoryClick extends FFAListener {

	public InventoryClick(Plugin plugin) {
		super(plugin);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e)
	{
		// Check if the click is in the Kit Menu.
		if (!e.getInventory().equals(KitManager.getInstance().getInventory()))
		{
			return;
		}
		// Cancelled before the item checks, so clicks on empty slots or unnamed items are blocked
		// too.
		e.setCancelled(true);
		
		// Check if the player clicked a kit icon.
		if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta())
		{
			return;
		}
		// The kit is looked up by the icon's display name; an item whose name matches no kit is
		// ignored.
		Kit kit = KitManager.getInstance().getKit(e.getCurrentItem().getItemMeta().getDisplayName());
		if (kit == null)
		{
			return;
		}
		
		Player p = (Player) e.getWhoClicked();
		Temp.KITS.put(p.getUniqueId(), kit);
		ChatUtils.sendMessage(p, "\u00a77You have chosen the kit \u00a7e" + kit.getName() + "\u00a77.");
		p.closeInventory();
	}
}
