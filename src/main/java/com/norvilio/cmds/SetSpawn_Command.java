package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.utils.ChatUtils;

import org.bukkit.entity.Player;

/**
 * The {@link SetSpawn_Command} class used for "/FFA setspawn".
 */
public class SetSpawn_Command {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onComamnd(Player p, String[] args) {
		// The spawn is the player's own location, so they must stand where it should be.
		if (args.length == 0) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa setspawn <name>");
			return;
		}
		
		Arena arena = ArenaManager.getArena(args[0]);
		
		// Check if there is an arena with that name.
		if (arena == null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + args[0] + " §7doesn't exist.");
			return;
		}
		
		// Check if the arena has the location.
		if (!arena.getBounds().contains(p.getLocation())) {
			// Spawns outside the arena bounds are never added.
			ChatUtils.sendMessage(p, "§7The location is out of the arena bounds.");
			return;
		}
		
		// Add the arena spawn.
		ArenaManager.addSpawn(arena, p.getLocation());
		
		ChatUtils.sendMessage(p, "§7The spawn has been set.");
	}
	
}
