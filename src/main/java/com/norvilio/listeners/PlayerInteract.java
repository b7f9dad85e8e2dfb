/*
 * Opens the shared kit menu when a player right-clicks air or a block while holding an item whose
 * display name matches the Kit Selector title exactly, colour code included.
 */
package com.norvilio.listeners;

import com.norvilio.FFAListener;
import com.norvilio.KitManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class PlayerInteract extends FFAListener {

	public PlayerInteract(Plugin plugin) {
		super(plugin);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		// Check if the player right clicked with the Kit Selector.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem() != null
				&& "\u00A7aKit Selector".equals(e.getItem().getItemMeta().getDisplayName()))
		{
			e.getPlayer().openInventory(KitManager.getInstance().getInventory());
		}
	}
}
