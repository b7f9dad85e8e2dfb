package com.norvilio.cmds;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.listeners.SignManager;
import com.norvilio.utils.ChatUtils;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

/**
 * The {@link AddSign} class used for "/FFA addsign".
 */
public class AddSign {
	
	/**
	 * Called when the command used.
	 * @param p the player.
	 * @param args the command args.
	 */
	public void onCommand(Player p, String[] args) {
		// The subcommand label is already stripped, so args[0] is the arena name and extra
		// arguments are ignored.
		if (args.length == 0) {
			ChatUtils.sendMessage(p, "§7Current usage: §e/ffa addsign <arenaName>");
			return;
		}
		
		Arena arena = ArenaManager.getArena(args[0]);
		
		// Check if there is an arena with that name.
		if (arena == null) {
			ChatUtils.sendMessage(p, "§7An arena with the name §e" + args[0] + " §7doesn't exist.");
			return;
		}
		
		// Get the block.
		Block block = p.getTargetBlock(null, 10);
		
		// Check if it's a sign.
		if (!(block.getState() instanceof Sign)) {
			// getTargetBlock looks at most 10 blocks away, so a farther sign is not found and this
			// message is sent.
			ChatUtils.sendMessage(p, "§7You must look at a sign.");
			return;
		}
		
		// Add the sign and let the player know.
		SignManager.addSign(block.getLocation(), arena);
		p.sendMessage("§aThe sign has been added.");
	}
	
}
