/*
 * Static helpers over the Temp.ARENAS registry and the arenas config: removing arenas, adding
 * spawns, changing the cap, finding an arena by name, player or UUID, and loading one from a
 * stored UUID.
 */
package com.norvilio;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class ArenaManager {

	public static void removeArena(Arena arena) {
		// Drops the whole UUID section and the registry entry, without saving.
		SettingsManager.arenas.set(arena.getUUID().toString(), null);
		Temp.ARENAS.remove(arena.getName());
	}
	
	public static void addSpawn(Arena arena, Location loc) {
		
		if (!SettingsManager.arenas.contains(arena.getUUID().toString() + ".spawns")) {
			SettingsManager.arenas.createSection(arena.getUUID().toString() + ".spawns");
		}
		
		// The new spawn key is the current spawn count; with keys 0 and 1 present, the new one is
		// 2. The file is saved, then the arena's live list is updated.
		Main.saveLocation(loc, SettingsManager.arenas.createSection(arena.getUUID().toString() + ".spawns." + ((ConfigurationSection) SettingsManager.arenas.get(arena.getUUID().toString() + ".spawns")).getKeys(false).size()));
		SettingsManager.arenas.save();
		
		arena.getSpawns().add(loc);
		
	}
	
	public static void setMaxPlayers(Arena arena, int maxPlayers) {
		if (arena == null) return;
		arena.setMaxPlayers(maxPlayers);
	}
	
	public static Arena getArena(String name) {
		return Temp.ARENAS.get(name);
	}
	
	public static Arena getArena(Player player) {
		// Linear scan that returns the first arena holding the player, or null.
		for (Arena arena : getArenas()) {
			if (arena.hasPlayer(player)) {
				return arena;
			}
		}
		
		return null;
	}
	
	public static Arena getArena(UUID uuid) {
		for (Arena arena : getArenas()) {
			if (arena.getUUID().equals(uuid)) {
				return arena;
			}
		}
		
		return null;
	}
	
	public static Arena[] getArenas() {
		return Temp.ARENAS.values().toArray(new Arena[Temp.ARENAS.values().size()]);
	}
	
	public static void loadArena(String uuid) {
		// The Arena constructor registers itself, so the result needs no storing; fromString
		// throws on a malformed UUID.
		new Arena(UUID.fromString(uuid));
	}
	
}
