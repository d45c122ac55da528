/*
 * Flags any single move that covers 10 or more blocks horizontally. It sets the player's health to
 * zero, then flags, which cancels the move and teleports back. Reports appear under the name
 * "TeleportHit".
 */
package eu.pelmevia.mineguard.checks.distance;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Reach_v1 extends Check implements Listener {

    public Reach_v1() {
        super("TeleportHit");
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        Location from = e.getFrom();
        Location to = e.getTo();
        // Height is zeroed on both vectors, so only horizontal travel counts. Example: from (0,
        // 64, 0) to (6, 100, 8) gives exactly 10 and is flagged despite the 36-block climb.
        Vector toVector = to.toVector().setY(0);
        Vector fromVector = from.toVector().setY(0);
        double distance = toVector.distance(fromVector);
        if (distance >= 10) {
            String fromPosition = "X: " + MineGuard.helper.round((float) e.getFrom().getX()) + " Y: " + MineGuard.helper.round((float) e.getFrom().getY()) + " Z: " + MineGuard.helper.round((float) e.getFrom().getZ());
            String toPosition = "X: " + MineGuard.helper.round((float) e.getTo().getX()) + " Y: " + MineGuard.helper.round((float) e.getTo().getY()) + " Z: " + MineGuard.helper.round((float) e.getTo().getZ());
            // Health is set to zero before doFlag runs, so the teleport back to the start position
            // happens after the kill.
            player.setHealth(0);
            doFlag(player, e, "The Player was trying to move to a to far away located position! >> §c" + fromPosition + " §7-->§c" + toPosition);
        }

    }
}
