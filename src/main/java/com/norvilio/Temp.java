/*
 * Shared in-memory registries: arenas by name, and each player's pending kit choice.
 */
package com.norvilio;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Temp {

	public static Map<String, Arena> ARENAS = new HashMap<String, Arena>();
	
	public static Map<UUID, Kit> KITS = new HashMap<UUID, Kit>();
	
}
