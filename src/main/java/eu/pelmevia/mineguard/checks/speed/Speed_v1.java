/*
 * Flags players who move too far horizontally in one move event. Each PlayerMoveEvent is measured
 * on the X/Z plane, then a series of early returns skips cases the check does not judge: sponge
 * underfoot, creative mode, riding, flight allowed, upward moves, and low ceilings or ice with
 * moderate distances. Only moves of at least 0.42 blocks made on the ground, or with air one block
 * below and a solid block two below, reach doFlag with the rounded from and to coordinates.
 */
package eu.pelmevia.mineguard.checks.speed;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.checks.Check;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Speed_v1  extends Check implements Listener {

	public Speed_v1(){
		super("Speed");
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {

		Player player = e.getPlayer();

		//Echter Speed wert(weil y drin nicht mit rein genommen wird);
		Location from = e.getFrom();
		Location to = e.getTo();
		// Zeroing Y on both vectors makes the distance purely horizontal, e.g. (0,64,0) to
		// (0.3,63,0.4) gives 0.5.
		Vector vTo = to.toVector().setY(0);
		Vector vFrom = from.toVector().setY(0);
		double distance = vTo.distance(vFrom);

		// These surroundings are read from player.getLocation(), not from the event's to location.
		if (player.getLocation().getBlock().getRelative(BlockFace.DOWN)
				.getType()
				.equals(Material.SPONGE)){
			return;
		}

		//creative und vehicle
		if (player.getGameMode().equals(GameMode.CREATIVE)){
			return;
		}
		if (player.getVehicle() != null){
			return;
		}
		// Entity id 100 is exempt from the check.
		if (player.getEntityId() == 100){
			return;
		}
		if (player.getAllowFlight()){
			return;
		}
		// Any rising move is ignored, so jumping itself is never measured here.
		if (from.getY() < to.getY()){
			return;
		}

		//locations
		Location up2 = new Location(player.getWorld(),
				player.getLocation().getX(),
				player.getLocation().getY() + 2,
				player.getLocation().getZ());

		Location up1 = new Location(player.getWorld(),
				player.getLocation().getX(),
				player.getLocation().getY() + 1,
				player.getLocation().getZ());

		Location down1 = new Location(player.getWorld(),
				player.getLocation().getX(),
				player.getLocation().getY() - 1,
				player.getLocation().getZ());

		Location down2 = new Location(player.getWorld(),
				player.getLocation().getX(),
				player.getLocation().getY() - 2,
				player.getLocation().getZ());

		////icecheck bei geringer distance

		if (!(up2.getBlock().getType().equals(Material.AIR))){
			if ((down1.getBlock().getType().equals(Material.ICE)) || (down1.getBlock().getType().equals(Material.PACKED_ICE))){
				if (distance <= 0.9) {
					return;
				}
			}
		}
		
		// A solid block one or two above raises the allowance to 0.9 even without ice.
		if (!(up1.getBlock().getType().equals(Material.AIR))) {
			if (distance <= 0.9) {
				return;
			}
		}

		if (!(up2.getBlock().getType().equals(Material.AIR))){
			if (distance <= 0.9) {
				return;
			}
		}

		// Moves between 0.42 and 0.9 get past the ceiling cases only when both blocks above are
		// air.
		if (distance >= 0.42){
			if (player.isOnGround() || (down1.getBlock().getType().equals(Material.AIR) && !down2.getBlock().getType().equals(Material.AIR))){

				String fromPosition = "X: " + (MineGuard.helper.round((float)e.getFrom().getX()))
						+ " Y: " + (MineGuard.helper.round((float)e.getFrom().getY()))
						+ " Z: " + MineGuard.helper.round((float)e.getFrom().getZ());

				String toPosition = "X: " + MineGuard.helper.round((float)e.getTo().getX())
						+ " Y: " + MineGuard.helper.round((float)e.getTo().getY())
						+ " Z: " + MineGuard.helper.round((float)e.getTo().getZ());

				this.doFlag(player, e, "The Player was trying to move to fast! >> §c"+fromPosition+" §7-->§c"+toPosition);

			}
		}
	}

}
