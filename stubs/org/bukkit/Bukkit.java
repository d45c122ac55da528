// Stand-in for the Bukkit API (only what MineGuard calls), backed by the StandInServer; not the real API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    static StandInServer server;

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    /** A live view: removing a player from it takes the player off the server. */
    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    /** The command that plugin.yml declares under this name, or null. */
    public static PluginCommand getPluginCommand(String name) {
        return server.commands.get(name);
    }
}
