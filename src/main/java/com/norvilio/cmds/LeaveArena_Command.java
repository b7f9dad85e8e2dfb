package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;

import org.bukkit.entity.Player;

/**
 * The {@link LeaveArena_Command} class used for "/FFA leavearena".
 */
public class LeaveArena_Command {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		// Arguments are ignored; the player leaves whichever arena holds them.
		Arena arena = ArenaManager.getArena(p);
		
		// Check if the player isn't in arena.
		if (arena == null) {
			p.sendMessage("§7You're not in any arena right now.");
			return;
		}
		
		// Remove the player from the arena.
		arena.removePlayer(p);
	}
	
}
