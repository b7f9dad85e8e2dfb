package com.norvilio.cmds;

import com.norvilio.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The {@link CommandManager} class used for "/FFA" command.
 */
public class CommandManager implements CommandExecutor {

	/**
	 * Handles "/ffa"; every subcommand needs a Player, so other senders are refused.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Check if the CommandSender is a player.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cYou must be a player to use this command.");
			return true;
		}
		
		Player p = (Player) sender;
		// Send the player the plugin help.
		if (args.length == 0) {
			help(p);
			return false;
		}
		
		final String cmdLabel = args[0];
		
		// Arrays.asList is fixed-size, so it is copied before removing the label. For example,
		// "/ffa ca Foo" gives cmdArgs ["Foo"].
		List<String> argsList = new ArrayList<>(Arrays.asList(args));
		argsList.remove(0);
		
		final String[] cmdArgs = argsList.toArray(new String[argsList.size()]);
		
		// Aliases match case-insensitively and the first matching branch wins; a new handler is
		// made per call.
		if (StringUtils.equalsIgnoreCase(cmdLabel, "createarena", "ca", "createa")) {
			new CreateArena_Command().onCommand(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "removearena", "ra", "removea")) {
			new RemoveArena_Command().onCommand(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "forcestart", "fs")) {
			new ForceStart_Command().onCommand(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "setspawn", "ss")) {
			new SetSpawn_Command().onComamnd(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "joinarena", "ja")) {
			new JoinArena_Command().onCommand(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "leavearena", "la")) {
			new LeaveArena_Command().onCommand(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "setmaxplayers", "smp")) {
			new SetMaxPlayers_Command().onCommand(p, cmdArgs);
		} else if (StringUtils.equalsIgnoreCase(cmdLabel, "addsign", "as")) {
			new AddSign().onCommand(p, cmdArgs);
		} else {
			// Didn't found a valid command, send plugin help.
			help(p);
		}
		
		// Returning false makes Bukkit also send the usage text from plugin.yml.
		return false;
	}
	
	/**
	 * Send the player the plugin help.
	 * @param p the player.
	 */
	private void help(Player p) {
		// Keep these aliases in step with the dispatch in onCommand.
		p.sendMessage("§7==== §aFFA Help §7=====");
		sendCommand(p, "createarena/ca/createa", "{NAME}");
		sendCommand(p, "removearena/ra/removea", "{NAME}");
		sendCommand(p, "forcestart/fs", "{NAME}");
		sendCommand(p, "setspawn/ss", "{NAME}");
		sendCommand(p, "joinarena/ja", "{NAME}");
		sendCommand(p, "leavearena/la", "");
		sendCommand(p, "setmaxplayers/smp", "{NAME} {MAXPLAYERS}");
		sendCommand(p, "addsign/as", "{NAME}");
	}
	
	/**
	 * Send the player command info.
	 * @param p the player.
	 * @param subCommand the sub command.
	 * @param args the command args.
	 */
	private void sendCommand(Player p, String subCommand, String args) {
		// An empty args string still leaves a trailing space.
		p.sendMessage("§e/ffa §7" + subCommand + " " + args);
	}
}
