package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.utils.ChatUtils;

import org.bukkit.entity.Player;

/**
 * The {@link JoinArena_Command} class used for "/FFA joinarena".
 */
public class JoinArena_Command {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		if (args.length == 0) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa joinarena <name>");
			return;
		}
		
		Arena arena = ArenaManager.getArena(args[0]);
		// The name check runs first, so a player already in an arena who gives a bad name is told
		// it doesn't exist.
		Arena playerArena = ArenaManager.getArena(p);
		
		// Check if there is an arena with that name.
		if (arena == null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + args[0] + " §7doesn't exist.");
			return;
		}
		
		// Check if the player already in arena.
		if (playerArena != null) {
			ChatUtils.sendMessage(p, "§7You're already in arena, you must leave.");
			return;
		}
		
		// Any capacity check is left to addPlayer.
		arena.addPlayer(p);
	}
	
}
