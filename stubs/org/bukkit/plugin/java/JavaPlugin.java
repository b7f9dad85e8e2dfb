// Stand-in for the Bukkit API: a plugin with its data folder and commands.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public class JavaPlugin extends Plugin {

	public File dataFolder;

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.computeIfAbsent(name, n -> new Command());
	}

	public void onEnable() {
	}
}
