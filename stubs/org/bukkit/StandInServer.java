/*
 * Stand-in for a Bukkit game server, not the real one: it loads the plug-in as plugin.yml names it and runs one
 * typed line at a time, printing one line per thing a player sees or undergoes:
 *
 *   join NAME | quit NAME | op NAME | block X Y Z MATERIAL | tp NAME X Y Z | move NAME X Y Z
 *   NAME /COMMAND ARGS... | console COMMAND ARGS...
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new LinkedHashMap<>();
    final Map<String, PluginCommand> commands = new HashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final World world = new World();
    private final PrintStream out;
    private final CommandSender console;
    private int lastEntityId;

    /** Loads the plug-in that plugin.yml on the classpath names, gives it the declared commands and enables it. */
    public StandInServer(PrintStream out) throws Exception {
        this.out = out;
        this.console = out::println;
        Bukkit.server = this;
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        // Only onEnable is called, never onLoad first as Bukkit does.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line);
        }
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (!run(words)) out.println("unknown line");
        } catch (IllegalArgumentException e) {
            out.println("unknown line");
        }
    }

    private boolean run(String[] words) {
        String command = words[0];
        Player player = words.length > 1 ? players.get(words[1]) : null;
        if (command.equals("console") && words.length > 1) {
            return command(console, words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(command)) {
            return command(players.get(command), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (command.equals("join") && words.length == 2 && player == null) {
            // Each player joins at 0, 64, 0, whereas Bukkit places a joining player at a saved
            // position or the world spawn.
            player = new Player(words[1], ++lastEntityId, new Location(world, 0, 64, 0), out);
            player.setOp(ops.contains(words[1]));
            players.put(words[1], player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (command.equals("quit") && words.length == 2 && player != null) {
            // The player leaves the online list before the quit event, so sendMessage to it prints
            // nothing; on Bukkit the quitting player is still online during the event.
            players.remove(words[1]);
            pluginManager.callEvent(new PlayerQuitEvent(player));
        } else if (command.equals("op") && words.length == 2) {
            ops.add(words[1]);
            if (player != null) player.setOp(true);
        } else if (command.equals("block") && words.length == 5) {
            world.setType(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Material.valueOf(words[4]));
        } else if ((command.equals("tp") || command.equals("move")) && words.length == 5 && player != null) {
            Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            if (command.equals("tp")) {
                player.teleport(to);
            } else {
                player.move(to);
            }
        } else {
            return false;
        }
        return true;
    }

    /** Runs a declared command's executor; false for an undeclared one. */
    private boolean command(CommandSender sender, String name, String[] args) {
        PluginCommand command = commands.get(name);
        if (command == null || command.getExecutor() == null) return false;
        // The boolean result is ignored, whereas Bukkit sends the plugin.yml usage when it is
        // false.
        command.getExecutor().onCommand(sender, command, name, args);
        return true;
    }
}
