/*
 * Wraps one YAML file held in memory: reads go to the loaded YamlConfiguration, set writes the
 * file at once, and createSection changes memory only until save is called. The static arenas
 * field is the store that the plugin opens on enable.
 */
package com.norvilio;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsManager {

	public static SettingsManager arenas;
	
	private File file;
	private YamlConfiguration config;
	
	public SettingsManager(File file) {
		this.file = file;
		this.config = YamlConfiguration.loadConfiguration(file);
	}
	
	public Object get(String path) {
		return config.get(path);
	}
	
	public void set(String path, Object value) {
		config.set(path, value);
		save();
	}
	
	public boolean contains(String path) {
		return config.contains(path);
	}
	
	public ConfigurationSection createSection(String path) {
		return config.createSection(path);
	}
	
	public ConfigurationSection getConfigurationSection(String path) {
		return config.getConfigurationSection(path);
	}
	
	public Set<String> getKeys() {
		return config.getKeys(false);
	}
	
	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			// A failed write is only printed, and the values in memory stay changed.
			e.printStackTrace();
		}
	}
	
}
