/*
 * Flags a player whose move changes position at exactly the same height while the block below both
 * the start and the destination is AIR, unless the player may fly. The flag goes to doFlag from
 * Check with the player, the event and a message giving both positions, each rounded to two
 * decimals through MineGuard.helper.
 */
package eu.pelmevia.mineguard.checks.fly;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Fly_v2 extends Check implements Listener {

    public Fly_v2() {
        super("Fly");
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();

        // Floating: the Y stays exactly the same while the position changes.
        if (e.getTo().getY() != e.getFrom().getY()) return;
        // Standing still on one spot passes here, so only a real sideways move at an unchanged Y
        // reaches the block test.
        if (e.getTo().toVector().equals(e.getFrom().toVector())) return;
        if (player.getAllowFlight()) return;

        // Flags only with air below both the start and the destination.
        if (e.getFrom().clone().subtract(0, 1, 0).getBlock().getType().equals(Material.AIR)
                && e.getTo().clone().subtract(0, 1, 0).getBlock().getType().equals(Material.AIR)) {
            String fromPosition = "X: " + MineGuard.helper.round((float) e.getFrom().getX()) + " Y: " + MineGuard.helper.round((float) e.getFrom().getY()) + " Z: " + MineGuard.helper.round((float) e.getFrom().getZ());
            String toPosition = "X: " + MineGuard.helper.round((float) e.getTo().getX()) + " Y: " + MineGuard.helper.round((float) e.getTo().getY()) + " Z: " + MineGuard.helper.round((float) e.getTo().getZ());
            doFlag(player, e, "The Player was trying to fly without falling! >> §c" + fromPosition + " §7-->§c" + toPosition);
        }
    }
}
