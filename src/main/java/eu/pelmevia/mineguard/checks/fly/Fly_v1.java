/*
 * Flags a move that rises more than half a block in one event, but only when there is open
 * headroom, the player is not standing on a slime block, and the block under the destination is
 * air. Any failed condition returns without a flag; a match goes through Check.doFlag.
 */
package eu.pelmevia.mineguard.checks.fly;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Fly_v1 extends Check implements Listener {

    public Fly_v1() {
        super("Fly");
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();

        // Both headroom points are built from the player's current location rather than from
        // e.getTo(), one and two blocks up.
        Location locationOverPlayer = new Location(e.getPlayer().getWorld(), e.getPlayer().getLocation().getX(), e.getPlayer().getLocation().getY() + 2, e.getPlayer().getLocation().getZ());
        Location locationAtPlayersHead = new Location(e.getPlayer().getWorld(), e.getPlayer().getLocation().getX(), e.getPlayer().getLocation().getY() + 1, e.getPlayer().getLocation().getZ());

        // Any block other than plain air at either height skips the check entirely.
        if (!(locationOverPlayer.getBlock().getType().equals(Material.AIR))) return;
        if (!(locationAtPlayersHead.getBlock().getType().equals(Material.AIR))) return;

        // Example: from y 64.0 to y 64.6 is a rise of 0.6 and continues, while a rise of exactly
        // 0.5 does not.
        if ((e.getTo().getY() - e.getFrom().getY()) > 0.5) {
            Location foot = new Location(player.getWorld(), player.getLocation().getX(), player.getLocation().getY() - 1, player.getLocation().getZ());
            // A slime block under the player's current location exempts the move, so bounces are
            // not flagged.
            if (foot.getBlock().getType().equals(Material.SLIME_BLOCK)) return;

            // Only moves whose destination has air directly beneath it are flagged; rising onto a
            // block is not.
            if (e.getTo().clone().subtract(0, 1, 0).getBlock().getType().equals(Material.AIR)) {
                String fromPosition = "X: " + MineGuard.helper.round((float) e.getFrom().getX()) + " Y: " + MineGuard.helper.round((float) e.getFrom().getY()) + " Z: " + MineGuard.helper.round((float) e.getFrom().getZ());
                String toPosition = "X: " + MineGuard.helper.round((float) e.getTo().getX()) + " Y: " + MineGuard.helper.round((float) e.getTo().getY()) + " Z: " + MineGuard.helper.round((float) e.getTo().getZ());
                doFlag(player, e, "The Player was trying to move to fast higher in the air! >> §c" + fromPosition + " §7-->§c" + toPosition);
            }
        }
    }
}
