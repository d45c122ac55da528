// Stand-in for the Bukkit API (only what MineGuard calls); not the real API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** A command that plugin.yml declares, or null for any other name. */
    public PluginCommand getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
