/*
 * Switches the shared Var.userGetKicked flag on or off. The sender must be a player who either
 * holds the op permission node or has the moderator role; the single argument must be "true" or
 * "false" in any case. Anything else sends a usage hint through loggerUtil.
 */
package eu.pelmevia.mineguard.commands;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.users.User;
import eu.pelmevia.mineguard.utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UserGetKickedCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender,
			Command command,
			String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			User user = MineGuard.userManager.getUserByPlayer(player);

			// The role is compared by reference against the one moderator instance that
			// UserManager holds.
			if (player.hasPermission("bukkit.command.op") || (user.getRole() == MineGuard.userManager.roleModerator)) {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("true")) {
						user.sendMessage("User will kicked now!");
						// The flag is static, so it changes for all players at once and stays
						// until the next change.
						Var.userGetKicked = true;
					}else if (args[0].equalsIgnoreCase("false")){
						user.sendMessage("User dont get kicked anymore!");
						Var.userGetKicked = false;
					}else {
						MineGuard.loggerUtil.messageUnknownCommand(player, "usergetkicked [TRUE/FALSE]");
					}

				} else {
					MineGuard.loggerUtil.messageUnknownCommand(player, "usergetkicked [TRUE/FALSE]");

				}
			}else{
				user.sendMessage(Var.PERMISSIONLEVELTOLOW);
			}
		}else{
			sender.sendMessage("Error");
		}
		return true;
	}

}
