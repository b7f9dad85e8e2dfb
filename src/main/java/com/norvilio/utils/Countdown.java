/*
 * Counts down from 30 by one per run, announcing selected values to the arena's players and
 * starting the arena when the count reaches zero.
 */
package com.norvilio.utils;

import com.norvilio.Arena;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Countdown extends BukkitRunnable {

	private int secondsLeft = 30;
	
	private Arena arena;
	
	public Countdown(Arena arena)
	{
		this.arena = arena;
	}

	public void run() {
		// Check if the countdown is over.
		if (secondsLeft == 0) {
			arena.start();
			cancel();
			return;
		}
		if (secondsLeft == 30 || secondsLeft == 20 || secondsLeft == 15 || secondsLeft == 10 || secondsLeft == 5 || secondsLeft == 4 || secondsLeft == 3
				|| secondsLeft == 2 || secondsLeft == 1)
		{
			for (Player player : arena.getPlayers())
			{
				ChatUtils.sendMessage(player, ChatColor.GRAY + "The game will start in " + ChatColor.YELLOW + secondsLeft + " " + ChatColor.GRAY + "seconds.");
			}
		}
		secondsLeft--;
	}

}
