/*
 * Assigns a role to another registered user by name, for ops or moderators only. Exactly two
 * arguments are needed: the target name and a role name, both matched case-insensitively through
 * UserManager. If either lookup fails, nothing is changed and no message is sent.
 */
package eu.pelmevia.mineguard.commands;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.users.User;
import eu.pelmevia.mineguard.utils.Var;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UserSetRoleCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender,
			Command command,
			String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			User user = MineGuard.userManager.getUserByPlayer(player);

			if (player.hasPermission("bukkit.command.op") || (user.getRole() == MineGuard.userManager.roleModerator)) {
				if (args.length == 2) {
					if (MineGuard.userManager.getUserByName(args[0]) != null && MineGuard.userManager.getRoleByName(args[1]) != null) {
						// The confirmation echoes args as typed, so casing may differ from the
						// stored role name.
						user.sendMessage("You have changed the role of§6 " + args[0] + " §7to §6" + args[1]);
						// Each call repeats the lookup; getUserByName returns the last matching
						// user in the list.
						MineGuard.userManager.getUserByName(args[0]).setRole(MineGuard.userManager.getRoleByName(args[1]));
						MineGuard.userManager.getUserByName(args[0]).sendMessage("Your role has been changed to §6" + args[1]);
					}

				} else {
					MineGuard.loggerUtil.messageUnknownCommand(player, "setrole [PLAYER] [PLAYER/MODERATOR]");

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
