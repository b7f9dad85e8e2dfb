/*
 * Registers itself with the plugin's event manager when constructed; it declares no handlers.
 */
package com.norvilio;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class FFAListener implements Listener {
	
	public Plugin plugin;
	
	public FFAListener(Plugin plugin) {
		this.plugin = plugin;
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
}
