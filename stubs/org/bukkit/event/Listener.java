// Stand-in for the Bukkit API (only what MineGuard calls); not the real API.
package org.bukkit.event;

public interface Listener {
}
