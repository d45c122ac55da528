package eu.pelmevia.mineguard.checks.airstuck;

import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.Location;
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
        Player damager = e.getPlayer();

        //TODO: check Airstuck

        Location from = e.getFrom().clone();
        Location to = e.getTo().clone();

        // Positive when moving down. For example, going from Y 70 to Y 68.5 gives 1.5.
        double yChange = from.getY() - to.getY();

        Vector toVector = to.toVector();

    }
}
