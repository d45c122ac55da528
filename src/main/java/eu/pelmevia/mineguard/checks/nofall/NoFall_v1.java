/*
 * Flags a move of more than 0.79 blocks in three dimensions while the player reports being on the
 * ground with zero fall distance. Moves with no travel, moves while riding, and moves with a block
 * within two blocks above the player are skipped first. A match is reported and undone through
 * Check.doFlag.
 */
package eu.pelmevia.mineguard.checks.nofall;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class NoFall_v1 extends Check implements Listener {

    public NoFall_v1() {
        super("NoFall");
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();

        Location from = e.getFrom().clone();
        Location to = e.getTo().clone();

        Vector toVector = to.toVector();
        Vector fromVector = from.toVector();

        // This is a full three-dimensional distance, so vertical change counts together with
        // horizontal travel.
        double distance = toVector.distance(fromVector);

        // Turning the view without moving gives a distance of 0 and ends the check here.
        if (distance == 0) {
            return;
        }

        // Any vehicle at all exempts the player.
        if (player.getVehicle() != null) {
            return;
        }

        // This is the same headroom test as Fly_v1, using points one and two blocks above the
        // player's current location.
        Location locationOverPlayer = new Location(e.getPlayer().getWorld(), e.getPlayer().getLocation().getX(), e.getPlayer().getLocation().getY() + 2, e.getPlayer().getLocation().getZ());
        Location locationAtPlayersHead = new Location(e.getPlayer().getWorld(), e.getPlayer().getLocation().getX(), e.getPlayer().getLocation().getY() + 1, e.getPlayer().getLocation().getZ());

        if (!(locationOverPlayer.getBlock().getType().equals(Material.AIR))) return;
        if (!(locationAtPlayersHead.getBlock().getType().equals(Material.AIR))) return;

        // Example: from (0, 70, 0) to (0.5, 69.4, 0) gives about 0.781 and passes, while to (0.6,
        // 69.4, 0) gives about 0.849 and is flagged if the player is on the ground with fall
        // distance 0.
        if ((player.getFallDistance() == 0) && distance > 0.79 && (player.isOnGround())) {
            String fromPosition = "X: " + MineGuard.helper.round((float) e.getFrom().getX()) + " Y: " + MineGuard.helper.round((float) e.getFrom().getY()) + " Z: " + MineGuard.helper.round((float) e.getFrom().getZ());
            String toPosition = "X: " + MineGuard.helper.round((float) e.getTo().getX()) + " Y: " + MineGuard.helper.round((float) e.getTo().getY()) + " Z: " + MineGuard.helper.round((float) e.getTo().getZ());
            doFlag(player, e, "The Player had no falldistance as he was in the air! >> §c" + fromPosition + " §7-->§c" + toPosition);
        }
    }
}
