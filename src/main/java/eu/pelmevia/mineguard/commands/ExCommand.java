package eu.pelmevia.mineguard.commands;

import eu.pelmevia.mineguard.MineGuard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender,
			Command comand,
			String firststring,
			String[] allstrings) {

		if(sender instanceof Player){
			Player ply = (Player) sender;
			MineGuard.userManager.getUserByPlayer(ply);
		}else{
			sender.sendMessage("Error");
		}

		return false;
	}
}
