/*
 * Represents one free-for-all arena stored in SettingsManager.arenas under its UUID key, with its
 * spawns, player cap, bounding cuboid and a lifecycle state. One constructor rebuilds an arena
 * from stored config, and the other writes a new one and saves it. Both register the arena in
 * Temp.ARENAS by name. addPlayer resets and teleports each joiner and starts a Countdown once the
 * arena is full. removePlayer resets each leaver and then cancels the countdown, declares a winner
 * or ends the arena; start hands out kits.
 */
package com.norvilio;

import com.norvilio.utils.ChatUtils;
import com.norvilio.utils.Countdown;
import com.sk89q.worldedit.bukkit.selections.CuboidSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Arena {

	/**
	 * This is where the arena information is stored.
	 * 
	 * name
	 * spawns
	 * max players
	 */
	
	public enum ArenaState {
		WAITING,
		COUNTDOWN,
		STARTED;
	}
	
	private String name;
	/**
	 * Filled in config key order; addPlayer picks one at random, so an empty list blocks every
	 * join.
	 */
	private List<Location> spawns;
	/**
	 * Both the join cap and the count that triggers the countdown, mirrored to the "Max Players"
	 * config key.
	 */
	private int maxPlayers;
	
	private List<Player> players;
	
	private UUID uuid;
	
	private ArenaState state;
	
	/**
	 * Rebuilt on every join, so it holds only the last compass handed out.
	 */
	private ItemStack kitItem;
	
	private CuboidSelection bounds;
	
	/**
	 * Set only when the arena fills; removePlayer cancels it if the count drops to one or fewer
	 * during COUNTDOWN.
	 */
	private Countdown countdown;
	
	/**
	 * Expects name, an integer Max Players, world and both corner sections to exist under the UUID
	 * key, while spawns are optional. Registering by name means a later arena with the same name
	 * replaces this one in Temp.ARENAS.
	 */
	public Arena(UUID uuid) {
		this.uuid = uuid;
		this.name = (String) SettingsManager.arenas.get(uuid.toString() + ".name");
		this.state = ArenaState.WAITING;
		spawns = new ArrayList<Location>();
		if (SettingsManager.arenas.contains(uuid.toString() + ".spawns")) {
			// getKeys(false) lists only direct children, one per spawn, such as the keys 0 and 1
			// written by ArenaManager.addSpawn.
			for (String spawnID : ((ConfigurationSection) SettingsManager.arenas.get(uuid.toString() + ".spawns")).getKeys(false)) {
				spawns.add(Main.loadLocation(SettingsManager.arenas.getConfigurationSection(uuid.toString() + ".spawns." + spawnID)));
			}
		}
		
		this.maxPlayers = (int) SettingsManager.arenas.get(uuid.toString() + ".Max Players");
		
		// The world is looked up by its stored name, so it must be loaded on the server at this
		// point.
		bounds = new CuboidSelection(Bukkit.getServer().getWorld((String) SettingsManager.arenas.get(uuid.toString() + ".world")),
									 Main.loadLocation((ConfigurationSection) SettingsManager.arenas.get(uuid.toString() + ".firstCorner")),
									 Main.loadLocation((ConfigurationSection) SettingsManager.arenas.get(uuid.toString() + ".secondCorner")));
		
		players = new ArrayList<Player>();
		
		Temp.ARENAS.put(name, this);
	}
	
	/**
	 * Creates a new arena under a random UUID with a cap of 10 and no spawns, writes it and saves.
	 * It then rebuilds bounds from the stored values, exactly as the loading constructor does.
	 */
	public Arena(String name, World world, Location loc1, Location loc2) {
		this.uuid = UUID.randomUUID();
		
		this.name = name;
		
		this.state = ArenaState.WAITING;
		
		players = new ArrayList<Player>();
		spawns = new ArrayList<Location>();
		
		SettingsManager.arenas.set(uuid.toString() + ".name", name);
		// The assignment inside the call sets the field and stores the same 10.
		SettingsManager.arenas.set(uuid.toString() + ".Max Players", maxPlayers = 10);
		SettingsManager.arenas.createSection(uuid.toString() + ".spawns");
		
		SettingsManager.arenas.set(uuid.toString() + ".world", world.getName());
		
		Main.saveLocation(loc1, SettingsManager.arenas.createSection(uuid.toString() + ".firstCorner"));
		Main.saveLocation(loc2, SettingsManager.arenas.createSection(uuid.toString() + ".secondCorner"));
		
		SettingsManager.arenas.save();
		
		this.bounds = new CuboidSelection(Bukkit.getServer().getWorld((String) SettingsManager.arenas.get(uuid.toString() + ".world")),
										  Main.loadLocation((ConfigurationSection) SettingsManager.arenas.get(uuid.toString() + ".firstCorner")),
										  Main.loadLocation((ConfigurationSection) SettingsManager.arenas.get(uuid.toString() + ".secondCorner")));
		
		Temp.ARENAS.put(name, this);
	}
	
	public String getName() {
		return name;
	}

	public List<Location> getSpawns() {
		return spawns;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public Player[] getPlayers() {
		return players.toArray(new Player[players.size()]);
	}
	
	public boolean hasPlayer(Player player) {
		return players.contains(player);
	}

	public UUID getUUID() {
		return uuid;
	}

	public ArenaState getState() {
		return state;
	}

	public CuboidSelection getBounds() {
		return bounds;
	}
	
	public void setMaxPlayers(int maxPlayers) {
		// Changes the config in memory only; nothing in this method saves it.
		SettingsManager.arenas.set(uuid.toString() + ".Max Players", maxPlayers);
		this.maxPlayers = maxPlayers;
	}

	/**
	 * Checks run in order: started, full, no spawns. Each rejection messages the player and
	 * changes nothing. With a cap of 10, the tenth joiner passes because 9 + 1 is not over 10, and
	 * that join fills the arena.
	 */
	public void addPlayer(Player player) {
		
		if (state == ArenaState.STARTED) {
			ChatUtils.sendMessage(player, "\u00a77The arena \u00a7e" + name + " \u00a77already started.");
			return; 
		}
		
		if (players.size() + 1 > maxPlayers) {
			ChatUtils.sendMessage(player, "\u00a77The arena \u00a7e" + name + " \u00a77is full.");
			return;
		}	
		
		if (spawns.isEmpty()) {
			ChatUtils.sendMessage(player, "\u00a77This arena doesn't have any spawns.");
			return;
		}
		
		players.add(player);
		// Clears inventory and armour and restores health and food, so every player enters alike.
		player.getInventory().clear();
		player.getInventory().setHelmet(null);
		player.getInventory().setChestplate(null);
		player.getInventory().setLeggings(null);
		player.getInventory().setBoots(null);
		player.updateInventory();
		player.setHealth(20.0D);
		player.setFoodLevel(20);
		kitItem = new ItemStack(Material.COMPASS);
		ItemMeta meta = kitItem.getItemMeta();
		meta.setDisplayName("\u00A7aKit Selector");
		meta.setLore(Arrays.asList(new String[]{"\u00A7aRight click here","\u00A7aTo open your \u00A7eKit Selector"}));
		kitItem.setItemMeta(meta);
		player.getInventory().addItem(kitItem);
		player.updateInventory();
		
		Location[] locations = spawns.toArray(new Location[spawns.size()]);
		Random random = new Random();
		// nextInt(length) gives an index from 0 to length - 1, so several players can land on the
		// same spawn.
		player.teleport(locations[random.nextInt(locations.length)]);
		
		// Sent to everyone in the arena, the joiner included, with the count after adding.
		for (Player arenaPlayer : getPlayers()) {
			ChatUtils.sendMessage(arenaPlayer, "\u00a77The player \u00a7e" + player.getName() + " \u00a77joined. \u00a7e" + players.size() + "\u00a77/\u00a7e" + maxPlayers);
		}
		
		// Only from WAITING, so further joins during COUNTDOWN cannot start a second timer. The
		// task runs every 20 ticks, starting at once, off the main thread.
		if (players.size() >= maxPlayers && state == ArenaState.WAITING) {
			this.state = ArenaState.COUNTDOWN;
			countdown = new Countdown(this);
			countdown.runTaskTimerAsynchronously(Main.getInstance(), 0, 20);
		}
	}
	
	/**
	 * The leaver is reset and sent to the first world's spawn even if they were not in the list.
	 */
	public void removePlayer(Player player) {
		players.remove(player);
		
		player.getInventory().clear();
		player.getInventory().setHelmet(null);
		player.getInventory().setChestplate(null);
		player.getInventory().setLeggings(null);
		player.getInventory().setBoots(null);
		player.updateInventory();
		player.setHealth(20.0D);
		player.setFoodLevel(20);
		player.teleport(Bukkit.getServer().getWorlds().get(0).getSpawnLocation());
		
		// Check if the countdown must stop, as no game is played by one player.
		if (players.size() <= 1 && state == ArenaState.COUNTDOWN) {
			// With two players counting down, one leaving drops the count to 1, so the timer stops
			// and joining reopens.
			countdown.cancel();
			this.state = ArenaState.WAITING;
		}
		
		// Check if the arena is empty, or a started game has a winner.
		if (players.size() == 0 || players.size() == 1 && state == ArenaState.STARTED) {
			// The last player is announced server-wide as winner, reset, teleported out and
			// removed, so the list ends empty in both branches.
			if (players.size() == 1) {
				for (Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
					ChatUtils.sendMessage(onlinePlayer, "\u00a7e" + players.get(0).getName() + " \u00a77has won the FFA arena \u00a7e" + name + "\u00a77.");
				}
				players.get(0).getInventory().clear();
				players.get(0).getInventory().setHelmet(null);
				players.get(0).getInventory().setChestplate(null);
				players.get(0).getInventory().setLeggings(null);
				players.get(0).getInventory().setBoots(null);
				players.get(0).updateInventory();
				players.get(0).setHealth(20.0D);
				players.get(0).setFoodLevel(20);
				players.get(0).teleport(Bukkit.getServer().getWorlds().get(0).getSpawnLocation());
				players.remove(0);
			} else {
				for (Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
					ChatUtils.sendMessage(onlinePlayer, "\u00a77Arena \u00a7e" + name + " \u00a77has ended.");
				}
			}
			// Removes dropped items across the whole world of the first spawn, not only inside
			// bounds.
			for (Entity entity : Bukkit.getServer().getWorld(spawns.get(0).getWorld().getName()).getEntities()) {
				if (entity.getType() == EntityType.DROPPED_ITEM) {
					entity.remove();
				}
			}
			// Leaves the arena empty and WAITING, ready for a new round.
			players.clear();
			this.state = ArenaState.WAITING;
		}
	}
	
	/**
	 * Setting STARTED first blocks new joins. Each player then gets their chosen kit from
	 * Temp.KITS, which is consumed, or the Archer kit by default, and is put in survival. The
	 * inventory is emptied first, so the selector compass is gone.
	 */
	public void start() {
		state = ArenaState.STARTED;
		for (Player player : players) {
			player.getInventory().clear();
			if (!Temp.KITS.containsKey(player.getUniqueId())) {
				Kit k = KitManager.getInstance().getKit("Archer");
				for (ItemStack item : k.getItems()) {
					player.getInventory().addItem(item);
				}
				player.setGameMode(GameMode.SURVIVAL);
			}
			else {
				for (ItemStack item : Temp.KITS.get(player.getUniqueId()).getItems()) {
					player.getInventory().addItem(item);
				}
				player.setGameMode(GameMode.SURVIVAL);
				Temp.KITS.remove(player.getUniqueId());
			}
		}
	}
	
}
