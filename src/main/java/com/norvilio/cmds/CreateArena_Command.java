package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.Main;
import com.norvilio.utils.ChatUtils;
import com.sk89q.worldedit.bukkit.selections.Selection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The {@link CreateArena_Command} class used for "/FFA createarena".
 */
public class CreateArena_Command {

	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		if (args.length == 0) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa createarena <name>");
			return;
		}
		
		final String name = args[0];
		
		// Check if the arena already exist.
		if (ArenaManager.getArena(name) != null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + name + " §7already exists.");
			return;
		}
		
		// Null when the player has no WorldEdit selection.
		Selection selection = Main.getWorldEdit().getSelection(p);
		
		if (selection == null) {
			ChatUtils.sendMessage(p, "§7You must make a selection.");
			return;
		}
		
		// Minimum and maximum points give the corners whatever order they were selected in.
		Location l1 = selection.getMinimumPoint();
		Location l2 = selection.getMaximumPoint();
		
		// The world is the player's current world, not one read from the selection; the new Arena
		// reference is not kept here.
		new Arena(name, p.getWorld(), l1, l2);
		
		ChatUtils.sendMessage(p, "§7The arena §e" + name + " §7has been created! Now you must set up some spawns!");
	}
	
}
