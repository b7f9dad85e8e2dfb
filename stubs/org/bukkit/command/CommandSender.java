// Stand-in for the Bukkit API: a sender whose messages the console prints behind its name.
package org.bukkit.command;

public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String msg) {
		System.out.println(name + ": " + msg);
	}
}
