// Stand-in for the Bukkit API: values and nested sections under dotted paths.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) return values.get(path);
		Object child = values.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
	}

	public String getString(String path) { return (String) get(path); }
	/**
	 * A missing path throws a NullPointerException here, where Bukkit returns 0.
	 */
	public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
	public boolean contains(String path) { return get(path) != null; }

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) values.remove(path); else values.put(path, value);
			return;
		}
		if (!(values.get(path.substring(0, dot)) instanceof ConfigurationSection)) values.put(path.substring(0, dot), new ConfigurationSection());
		((ConfigurationSection) values.get(path.substring(0, dot))).set(path.substring(dot + 1), value);
	}

	public ConfigurationSection createSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		set(path, section);
		return section;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/**
	 * The deep flag is ignored here; Bukkit with true also lists nested keys as dotted paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(values.keySet());
	}

	/** Reads the maps that SnakeYAML loads, each as a section. */
	protected void read(Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			if (entry.getValue() instanceof Map) createSection(String.valueOf(entry.getKey())).read((Map<?, ?>) entry.getValue());
			else values.put(String.valueOf(entry.getKey()), entry.getValue());
		}
	}

	/** Gives the sections as the maps that SnakeYAML dumps. */
	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(key, value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value));
		return map;
	}
}
