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
			Command comand,
			String firststring,
			String[] allstrings) {

		if(sender instanceof Player){
			Player player = (Player) sender;
			User user = MineGuard.userManager.getUserByPlayer(player);

			if (allstrings.length == 0){
				user.sendMessage("MineGuard-Anticheat §4v." + Var.VERSION);
			}
		}else{
			sender.sendMessage("Error");
		}

		return true;
	}
}
