/*
 * Flags a move that descends by exactly 0.125 blocks while the block under the destination is air.
 * A match is reported and undone through Check.doFlag.
 */
package eu.pelmevia.mineguard.checks.glide;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Glide_v1 extends Check implements Listener {

    public Glide_v1() {
        super("Glide");
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        // Negative when falling. Example: from y 70.0 to y 69.875 gives exactly -0.125.
        double diff = e.getTo().getY() - e.getFrom().getY();
        // This is an exact double comparison, so any other drop, such as -0.1249, is not flagged.
        if (diff == (-0.125)) {

            Location foot = e.getTo().clone().subtract(0, 1, 0);
            // A non-air block under the destination means the player is landing or standing, so no
            // flag.
            if (!foot.getBlock().getType().equals(Material.AIR)) return;

            String fromPosition = "X: " + MineGuard.helper.round((float) e.getFrom().getX()) + " Y: " + MineGuard.helper.round((float) e.getFrom().getY()) + " Z: " + MineGuard.helper.round((float) e.getFrom().getZ());
            String toPosition = "X: " + MineGuard.helper.round((float) e.getTo().getX()) + " Y: " + MineGuard.helper.round((float) e.getTo().getY()) + " Z: " + MineGuard.helper.round((float) e.getTo().getZ());
            doFlag(player, e, "The Player was trying to move to slow down! >> §c" + fromPosition + " §7-->§c" + toPosition);
        }
    }
}
