/*
 * Sends chat messages to one player, either with the MineGuard prefix and gray text, unchanged, or
 * as a red hint naming the right command.
 */
package eu.pelmevia.mineguard.utils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class LoggerUtil {

    public void messageWithPrefix(Player player, String message){
        player.sendMessage(Var.PREFIX + ": " + ChatColor.GRAY +message);
    }

    public void messageWithoutPrefix(Player player, String message){
        player.sendMessage(message);
    }

    /**
     * The slash is added here, so rightCommand is passed without it.
     */
    public void messageUnknownCommand(Player player, String rightCommand){
        player.sendMessage(ChatColor.RED + " Diesen Befehl gibt es nicht versuche es doch mit: " + ChatColor.GOLD + "/" + rightCommand);
    }

}
