package eu.pelmevia.mineguard.checks;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.users.User;
import eu.pelmevia.mineguard.utils.Var;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;

public class Check {

    public String name;

    public Check(String name) {
        this.name = name;
    }

    /**
     * The warning level is raised by ammount first, so the kick test sees the new total. A kick
     * happens only at Var.LEVELTOKICK or more and while Var.userGetKicked is set, and the report is
     * broadcast either way.
     */
    public void reportMessage(User user, String message, int ammount, PlayerMoveEvent e) {
        user.updateWarningLevel(ammount);
        if (user.getWarningLevel() >= Var.LEVELTOKICK && Var.userGetKicked) {
            user.getPlayer().kickPlayer("You get kicked for using " + getName() + "-Hack");
            MineGuard.userManager.messageToAllPlayer("§6" + user.getName() + " §7got kicked for: §c" + getName());
        }
        user.addCheck(this);
        MineGuard.userManager.messageToAllPlayer(user, message, this);
    }

    /**
     * Every flag adds 1 warning, cancels the move and sends the player back to where the move
     * started.
     */
    public void doFlag(Player player, PlayerMoveEvent e, String message) {
        reportMessage(MineGuard.userManager.getUserByPlayer(player), message, 1, e);
        e.setCancelled(true);
        player.teleport(e.getFrom());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
