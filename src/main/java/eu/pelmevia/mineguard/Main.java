/*
 * Bukkit plugin entry point that wires the anti-cheat together when the plugin is enabled. It
 * first builds the shared objects held in MineGuard's static fields, then registers the join
 * listener and each movement check as event listeners, and finally binds three command names to
 * their executors.
 */
package eu.pelmevia.mineguard;

import eu.pelmevia.mineguard.checks.airstuck.Airstuck_v1;
import eu.pelmevia.mineguard.checks.distance.Reach_v1;
import eu.pelmevia.mineguard.checks.fly.Fly_v1;
import eu.pelmevia.mineguard.checks.fly.Fly_v2;
import eu.pelmevia.mineguard.checks.glide.Glide_v1;
import eu.pelmevia.mineguard.checks.nofall.NoFall_v1;
import eu.pelmevia.mineguard.checks.speed.Speed_v1;
import eu.pelmevia.mineguard.commands.AntiCheatCommand;
import eu.pelmevia.mineguard.commands.UserGetKickedCommand;
import eu.pelmevia.mineguard.commands.UserSetRoleCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // The constructor fills every static field of MineGuard; it must run before the next line,
        // because joiningListener is still null until then.
        new MineGuard();

        Bukkit.getPluginManager().registerEvents(MineGuard.joiningListener, this);

        // Each check is its own listener on player movement, so a single move can be flagged by
        // several checks at once and raise the warning level more than once.
        Bukkit.getPluginManager().registerEvents(new Glide_v1(), this);

        Bukkit.getPluginManager().registerEvents(new Fly_v1(), this);
        Bukkit.getPluginManager().registerEvents(new Fly_v2(), this);

        Bukkit.getPluginManager().registerEvents(new NoFall_v1(), this);
        Bukkit.getPluginManager().registerEvents(new Airstuck_v1(), this);

        Bukkit.getPluginManager().registerEvents(new Speed_v1(), this);

        Bukkit.getPluginManager().registerEvents(new Reach_v1(), this);

        addCommands();
    }

    @Override
    public void onDisable() {
    }

    public void addCommands() {
        // Bukkit's getCommand returns null for a name not declared in the plugin description, so
        // each of these three names must be declared there.
        getCommand("ac").setExecutor(new AntiCheatCommand());
        getCommand("usergetkicked").setExecutor(new UserGetKickedCommand());
        getCommand("setrole").setExecutor(new UserSetRoleCommand());
    }
}
