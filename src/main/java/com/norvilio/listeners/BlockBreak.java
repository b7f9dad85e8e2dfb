/*
 * Stops players who are in an arena from breaking blocks; the event goes through for anyone
 * ArenaManager.getArena returns null for.
 */
package com.norvilio.listeners;

import com.norvilio.ArenaManager;
import com.norvilio.FFAListener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.Plugin;

public class BlockBreak extends FFAListener {

	public BlockBreak(Plugin plugin) {
		super(plugin);
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		// Check if the player is in an arena.
		if (ArenaManager.getArena(e.getPlayer()) != null)
		{
			e.setCancelled(true);
		}
	}

}
