// Stand-in for the Bukkit API: the one server of this process.
package org.bukkit;

public class Bukkit {

	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
