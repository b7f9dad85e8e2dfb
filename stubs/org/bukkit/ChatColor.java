// Stand-in for the Bukkit API: colours that give their § codes.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
