/*
 * Plugin entry point: on enable it stores itself as the shared instance, opens arenas.yml as the
 * global arena store, binds the ffa command, loads each saved arena by its top-level key and then
 * constructs the listeners. It also turns locations into world/x/y/z config sections and back.
 */
package com.norvilio;

import com.norvilio.cmds.CommandManager;
import com.norvilio.listeners.BlockBreak;
import com.norvilio.listeners.InventoryClick;
import com.norvilio.listeners.PlayerInteract;
import com.norvilio.listeners.PlayerMove;
import com.norvilio.listeners.SignManager;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;
	
	public static Main getInstance() {
		return instance;
	}
	
	public static WorldEditPlugin getWorldEdit() {
		// Null when no plugin named WorldEdit is loaded, since Bukkit's getPlugin returns null for
		// an unknown name.
		return (WorldEditPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
	}
	
	@Override
	public void onEnable() {
		instance = this;
		// Must be set before the arena loop and the listeners, which all read
		// SettingsManager.arenas.
		SettingsManager.arenas = new SettingsManager(new File(getDataFolder(), "arenas.yml"));
		getCommand("ffa").setExecutor(new CommandManager());
		
		// Load the saved arenas.
		for (String uuid : SettingsManager.arenas.getKeys()) {
			ArenaManager.loadArena(uuid);
		}
		
		// The listeners come after the arena loop because SignManager's constructor reads the
		// loaded arenas and their saved signs.
		new BlockBreak(this);
		new PlayerMove(this);
		new SignManager(this);
		new PlayerInteract(this);
		new InventoryClick(this);
	}
	
	public static Location loadLocation(ConfigurationSection section) {
		// Only world and coordinates are kept, so yaw and pitch come back as zero.
		return new Location(Bukkit.getServer().getWorld(section.getString("world")), section.getDouble("x"), section.getDouble("y"), section.getDouble("z"));
	}
	
	public static void saveLocation(Location loc, ConfigurationSection section) {
		section.set("world", loc.getWorld().getName());
		section.set("x", loc.getX());
		section.set("y", loc.getY());
		section.set("z", loc.getZ());
	}
	
}
