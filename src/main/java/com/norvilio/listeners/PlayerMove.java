/*
 * Keeps arena players inside their arena's bounds by reverting any move that starts inside and
 * ends outside.
 */
package com.norvilio.listeners;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.FFAListener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;

public class PlayerMove extends FFAListener {

	public PlayerMove(Plugin plugin) {
		super(plugin);
	}

	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Arena a = ArenaManager.getArena(e.getPlayer());
		if (a != null)
		{
			// A move that starts outside is allowed, so a player already outside can still walk
			// back in.
			if (a.getBounds().contains(e.getFrom()) && !a.getBounds().contains(e.getTo()))
			{
				e.setTo(e.getFrom());
			}
		}
	}
}
