// Stand-in for the Bukkit API (only what MineGuard calls); not the real API.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), RED('c'), GOLD('6');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
