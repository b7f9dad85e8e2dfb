package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.utils.ChatUtils;

import org.bukkit.entity.Player;

/**
 * The {@link SetMaxPlayers_Command} class used for "/FFA setmaxplayers".
 */
public class SetMaxPlayers_Command {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		// Both the name and the number are required.
		if (args.length < 2) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa setmaxplayers <name> <maxplayers>");
			return;
		}
		
		final String name = args[0];
		
		// Check if the arena is valid.
		if (ArenaManager.getArena(name) == null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + name + " §7doesn't exist.");
			return;
		}
		
		Arena arena = ArenaManager.getArena(name);
		
		// Any parse failure is refused, including values outside int range such as "3000000000";
		// zero and negatives like "-5" pass.
		try {
			// Check if it's a number.
			Integer.parseInt(args[1]);
		} catch(Exception e) {
			ChatUtils.sendMessage(p, "§7You must enter a valid number.");
			return;
		}
		
		int maxPlayers = Integer.parseInt(args[1]);
		ChatUtils.sendMessage(p, "§7Setting the maximum players to: §e" + maxPlayers + " §7.");
		
		// Set the arena max players.
		arena.setMaxPlayers(maxPlayers);
	}
	
}
