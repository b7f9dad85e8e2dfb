/*
 * Puts a bold "[FFA]" tag in front of player messages, with a reset so the message's own
 * formatting starts clean.
 */
package com.norvilio.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtils {
	
	public static final String prefix = ChatColor.GRAY+""+ChatColor.BOLD+"["+ChatColor.YELLOW+""+ChatColor.BOLD+"FFA"+ChatColor.GRAY+""+ChatColor.BOLD+"]"+ChatColor.RESET+" ";

	public static void sendMessage(Player p, String msg)
	{
		p.sendMessage(prefix + msg);
	}
}
