// Stand-in for the Minecraft server: one world, the WorldEdit stand-in, the plugin that plugin.yml names,
// and a console whose lines act as players (see README).
package org.bukkit;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<World> worlds = Collections.singletonList(new World("world"));
	private final Map<String, Player> players = new LinkedHashMap<>();

	/**
	 * Owner and type are ignored, so every inventory has 27 slots, where Bukkit sizes it by type
	 * (27 for CHEST).
	 */
	public Inventory createInventory(Object owner, InventoryType type, String title) {
		return new Inventory(title, 27);
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public List<World> getWorlds() { return worlds; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) return world;
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = Bukkit.getServer();
		server.pluginManager.enablePlugin("WorldEdit", new WorldEditPlugin());
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		server.pluginManager.enablePlugin((String) description.get("name"), plugin);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				if (!line.trim().isEmpty()) server.act(line.trim().split(" +"));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}

	private void act(String[] w) throws ReflectiveOperationException {
		if (w[0].equals("wait")) {
			// N seconds of wait run N×20 ticks, as in Minecraft, and timers set as asynchronous
			// run here on this thread, unlike Bukkit.
			for (int tick = 0; tick < Double.parseDouble(w[1]) * 20; tick++) BukkitRunnable.tick();
			return;
		}
		CommandSender sender = w[0].equals("console") ? new CommandSender("console") : players.computeIfAbsent(w[0], name -> {
			System.out.println(name + " joined the game");
			return new Player(name, worlds.get(0).getSpawnLocation());
		});
		if (w[1].startsWith("/")) {
			Command cmd = commands.get(w[1].substring(1));
			if (cmd == null) sender.sendMessage("Unknown command.");
			else cmd.getExecutor().onCommand(sender, cmd, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			return;
		}
		Player p = (Player) sender;
		Block target = p.getTargetBlock(null, 10);
		Location at = w.length > 4 ? new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])) : null;
		switch (w[1]) {
		case "move":
			PlayerMoveEvent move = new PlayerMoveEvent(p, p.location, at);
			pluginManager.callEvent(move);
			p.location = move.isCancelled() ? move.getFrom() : move.getTo();
			if (p.location != at) System.out.println(p.getName() + " move undone, at " + p.location);
			break;
		case "look":
		case "sign":
			p.target = at.getBlock();
			if (w[1].equals("sign")) p.target.setType(Material.SIGN_POST);
			break;
		case "break":
			BlockBreakEvent breakEvent = new BlockBreakEvent(p);
			pluginManager.callEvent(breakEvent);
			System.out.println(p.getName() + (breakEvent.isCancelled() ? " sees the block kept: " : " broke ") + target.getType() + " at " + target.getLocation());
			if (!breakEvent.isCancelled()) target.setType(Material.AIR);
			break;
		case "use":
			boolean air = target.getType() == Material.AIR;
			// Always passes the item in slot 0, where Bukkit passes the item in the player's hand.
			pluginManager.callEvent(new PlayerInteractEvent(p, air ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, p.inventory.getItem(0), air ? null : target));
			break;
		case "click":
			Inventory inv = p.open;
			InventoryClickEvent click = new InventoryClickEvent(p, inv, Integer.parseInt(w[2]));
			pluginManager.callEvent(click);
			if (!click.isCancelled() && click.getCurrentItem() != null) {
				System.out.println(p.getName() + " took " + click.getCurrentItem() + " out of slot " + w[2]);
				inv.setItem(Integer.parseInt(w[2]), null);
			}
			break;
		// No PlayerDropItemEvent is fired, unlike Bukkit, so listeners cannot cancel a drop; it
		// empties slot 0 and adds one item entity.
		case "drop":
			ItemStack held = p.inventory.getItem(0);
			if (held != null) {
				p.inventory.setItem(0, null);
				new Entity(EntityType.DROPPED_ITEM, p.getWorld());
				System.out.println(p.getName() + " dropped " + held);
			}
			break;
		case "inv":
			System.out.println(p.getName() + " at " + p.location + ", " + p.gameMode + ", health " + p.health + ", food " + p.food);
			System.out.println(p.getName() + " " + p.inventory);
			if (p.open != p.inventory) System.out.println(p.getName() + " has open " + p.open);
			System.out.println(p.getWorld().getName() + " has " + p.getWorld().getEntities().size() + " items on the ground");
			break;
		default:
			System.out.println("Unknown line: " + String.join(" ", w));
		}
	}
}
