/*
 * Flags a move event in which the player's position stays exactly the same while the block below
 * is air and flight is not allowed. Flagging goes through Check.doFlag, which raises the warning
 * level, broadcasts the report, cancels the event and teleports the player back.
 */
package eu.pelmevia.mineguard.checks.airstuck;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Airstuck_v1 extends Check implements Listener {

    public Airstuck_v1() {
        super("Airstuck");
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();

        // Copies are used so that arithmetic on them cannot change the event's own locations.
        Location from = e.getFrom().clone();
        Location to = e.getTo().clone();

        // Positive when moving down, negative when moving up; only zero passes the test below.
        double yChange = from.getY() - to.getY();

        Vector toVector = to.toVector();

        // Only the look turned: the position is unchanged while the player hangs over air.
        if (yChange == 0 && toVector.equals(from.toVector())
                && to.clone().subtract(0, 1, 0).getBlock().getType().equals(Material.AIR)
                && !player.getAllowFlight()) {
            // Each coordinate is cast to float and rounded by helper.round for the report text.
            String fromPosition = "X: " + MineGuard.helper.round((float) e.getFrom().getX()) + " Y: " + MineGuard.helper.round((float) e.getFrom().getY()) + " Z: " + MineGuard.helper.round((float) e.getFrom().getZ());
            String toPosition = "X: " + MineGuard.helper.round((float) e.getTo().getX()) + " Y: " + MineGuard.helper.round((float) e.getTo().getY()) + " Z: " + MineGuard.helper.round((float) e.getTo().getZ());
            // Example: from and to both at (10.5, 64, 3.2) with only the yaw changed, air at y 63
            // and no flight allowed, gets flagged. The teleport goes back to the same spot.
            doFlag(player, e, "The Player was stuck in the air! >> §c" + fromPosition + " §7-->§c" + toPosition);
        }
    }
}
