package com.norvilio.listeners;

import com.norvilio.FFAListener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.Plugin;

public class BlockBreak extends FFAListener {

	public BlockBreak(Plugin plugin) {
		super(plugin);
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		e.setCancelled(true);
	}

}
