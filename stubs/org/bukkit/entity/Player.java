// Stand-in for the Bukkit API: a player on the StandInServer, printing what happens to it; not the real API.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerMoveEvent;

public class Player implements Entity, CommandSender {

    private final String name;
    private final int entityId;
    private final PrintStream out;
    private Location location;
    private float fallDistance;
    private boolean op;

    public Player(String name, int entityId, Location location, PrintStream out) {
        this.name = name;
        this.entityId = entityId;
        this.location = location;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    /** Only a player who is online receives it. */
    @Override
    public void sendMessage(String message) {
        if (Bukkit.getOnlinePlayers().contains(this)) out.println("[" + name + "] " + message);
    }

    public void kickPlayer(String reason) {
        Bukkit.getOnlinePlayers().remove(this);
        out.println(name + " was kicked: " + reason);
    }

    public boolean teleport(Location to) {
        location = to.clone();
        fallDistance = 0;
        out.println(name + " is at " + to.getX() + " " + to.getY() + " " + to.getZ());
        return true;
    }

    /**
     * A client's step: the listeners see it while the player still stands at the start, then the player stands at
     * the destination unless one of them cancelled it.
     */
    public void move(Location to) {
        PlayerMoveEvent event = new PlayerMoveEvent(this, getLocation(), to.clone());
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;
        location = to.clone();
        fallDistance = isOnGround() ? 0 : fallDistance + (float) Math.max(0, event.getFrom().getY() - to.getY());
    }

    public void setHealth(double health) {
        if (health <= 0) out.println(name + " died");
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Entity getVehicle() {
        return null;
    }

    public float getFallDistance() {
        return fallDistance;
    }

    /** Standing on a block: a whole-number Y with a block that is not AIR below the feet. */
    public boolean isOnGround() {
        return location.getY() == Math.floor(location.getY())
                && location.clone().subtract(0, 1, 0).getBlock().getType() != Material.AIR;
    }

    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    public int getEntityId() {
        return entityId;
    }

    public boolean getAllowFlight() {
        return false;
    }

    public boolean hasPermission(String permission) {
        return op && permission.equals("bukkit.command.op");
    }

    public void setOp(boolean op) {
        this.op = op;
    }
}
