package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.utils.ChatUtils;

import org.bukkit.entity.Player;

/**
 * The {@link ForceStart_Command} class used for "/FFA forcestart".
 */
public class ForceStart_Command {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		if (args.length == 0) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa forcestart <name>");
			return;
		}
		
		Arena arena = ArenaManager.getArena(args[0]);
		
		// Check if there is an arena with that name.
		if (arena == null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + args[0] + " §7doesn't exist.");
			return;
		}
		
		// Check if the arena already started.
		if (arena.getState() == Arena.ArenaState.STARTED) {
			ChatUtils.sendMessage(p, "§7The arena §e " + arena.getName() + " §7already started.");
			return;
		}
		
		// Start the arena.
		arena.start();
		// Sent after start() returns, with no check of the result.
		ChatUtils.sendMessage(p, "§7The arena §e" + arena.getName() + " §7has been started successfully.");
	}
	
}
