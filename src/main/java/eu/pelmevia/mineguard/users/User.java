/*
 * Holds the per-player anticheat state: the Bukkit player, the name used for every lookup in
 * UserManager, a warning counter, a role and the checks recorded as detected. Messages go out
 * through loggerUtil with the plugin prefix.
 */
package eu.pelmevia.mineguard.users;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class User {

    public Player player;
    public String name;
    public int warningLevel;
    public Role role;
    /**
     * Grows by one entry per addCheck call; the same check can appear more than once.
     */
    public List<Check> detectedCheats = new ArrayList<>();

    public User(Player p){
        player = p;
        // The name is copied once, so lookups keep matching this value even if the player's name
        // later changes.
        name = p.getName();
    }

    public void sendMessage(String msg){
        MineGuard.loggerUtil.messageWithPrefix(this.getPlayer(), msg);
    }

    public void addCheck(Check check){
        this.detectedCheats.add(check);
    }

    public Player getPlayer() {
        return this.player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Adds i to the level, so a negative i lowers it; there is no upper bound and int overflow
     * wraps.
     */
    public void updateWarningLevel(int i) {
       this.warningLevel += i;
    }

    public int getWarningLevel() {
        return this.warningLevel;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public void setWarningLevel(int warningLevel) {
        this.warningLevel = warningLevel;
    }
}
