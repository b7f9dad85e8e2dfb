package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.utils.ChatUtils;

import org.bukkit.entity.Player;

/**
 * The {@link RemoveArena_Command} class used for "/FFA removearena".
 */
public class RemoveArena_Command {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		if (args.length == 0) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa removearena <name>");
			return;
		}
		
		final String name = args[0];
		
		// Check if the arena is valid.
		if (ArenaManager.getArena(name) == null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + name + " §7doesn't exist.");
			return;
		}
		
		// Looked up again by name after the existence check; extra arguments are ignored.
		Arena arena = ArenaManager.getArena(name);
		
		// Remove the arena.
		ArenaManager.removeArena(arena);
		ChatUtils.sendMessage(p, "§7The arena §e" + name + " §7has been removed!");
	}
	
}
