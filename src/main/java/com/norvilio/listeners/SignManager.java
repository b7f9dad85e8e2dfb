/*
 * Tracks join signs in a static map from block location to arena name, shared by every instance.
 * The constructor reads the signs of each loaded arena from arenas.yml, addSign saves a new sign
 * under the next numeric id and maps it, and a right-click on a mapped block runs the join command
 * for that arena as if the player had typed its name.
 */
package com.norvilio.listeners;

import com.norvilio.Arena;
import com.norvilio.ArenaManager;
import com.norvilio.FFAListener;
import com.norvilio.Main;
import com.norvilio.SettingsManager;
import com.norvilio.cmds.JoinArena_Command;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class SignManager extends FFAListener {

	/**
	 * The join signs, with the name of their arena.
	 */
	private static Map<Location, String> signs = new HashMap<Location, String>();

	public SignManager(Plugin plugin) {
		super(plugin);
		
		// Load the signs of the saved arenas.
		for (Arena arena : ArenaManager.getArenas()) {
			ConfigurationSection section = SettingsManager.arenas.getConfigurationSection(arena.getUUID().toString() + ".signs");
			if (section != null) {
				for (String signID : section.getKeys(false)) {
					signs.put(Main.loadLocation(section.getConfigurationSection(signID)), arena.getName());
				}
			}
		}
	}
	
	public static void addSign(Location loc, Arena arena) {
		ConfigurationSection section = SettingsManager.arenas.getConfigurationSection(arena.getUUID().toString() + ".signs");
		// The new id is the count of saved signs: with signs 0 and 1 under the arena, the next
		// becomes 2, and with none it is 0.
		int signID = section == null ? 0 : section.getKeys(false).size();
		
		Main.saveLocation(loc, SettingsManager.arenas.createSection(arena.getUUID().toString() + ".signs." + signID));
		// createSection changes memory only, so this save is what writes the sign to the file.
		SettingsManager.arenas.save();
		
		signs.put(loc, arena.getName());
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		// Check if the player right clicked a join sign.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && signs.containsKey(e.getClickedBlock().getLocation()))
		{
			new JoinArena_Command().onCommand(e.getPlayer(), new String[] { signs.get(e.getClickedBlock().getLocation()) });
		}
	}
}
