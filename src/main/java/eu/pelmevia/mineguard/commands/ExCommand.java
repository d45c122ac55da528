/*
 * Runs the user lookup for a player sender and discards it; other senders get "Error".
 */
package eu.pelmevia.mineguard.commands;

import eu.pelmevia.mineguard.MineGuard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender,
			Command command,
			String label,
			String[] args) {

		if(sender instanceof Player){
			Player player = (Player) sender;
			MineGuard.userManager.getUserByPlayer(player);
		}else{
			sender.sendMessage("Error");
		}

		// Returning false makes Bukkit show the command's registered usage message after every
		// call.
		return false;
	}
}
