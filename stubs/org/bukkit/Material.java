// Stand-in for the Bukkit API (only what MineGuard calls); not the real API.
package org.bukkit;

public enum Material {
    AIR, STONE, SLIME_BLOCK, ICE, PACKED_ICE, SPONGE
}
