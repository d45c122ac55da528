/*
 * Handles the base anticheat command: a player sending it with no arguments gets the plugin name
 * and Var.VERSION, and the console gets "Error".
 */
package eu.pelmevia.mineguard.commands;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.users.User;
import eu.pelmevia.mineguard.utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AntiCheatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender,
			Command command,
			String label,
			String[] args) {

		if(sender instanceof Player){
			Player player = (Player) sender;
			User user = MineGuard.userManager.getUserByPlayer(player);

			// user is null if the player was never added by the join listener, and sendMessage
			// would then fail.
			if (args.length == 0){
				user.sendMessage("MineGuard-Anticheat §4v." + Var.VERSION);
			}
		}else{
			sender.sendMessage("Error");
		}

		// Returning true means Bukkit never prints the command's usage text, even when arguments
		// are given.
		return true;
	}
}
