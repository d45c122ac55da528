/*
 * Keeps UserManager's user list in step with who is online: joining creates and registers a User,
 * and quitting removes it.
 */
package eu.pelmevia.mineguard.listener;

import eu.pelmevia.mineguard.MineGuard;
import eu.pelmevia.mineguard.users.User;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoiningListener implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		User user = new User(e.getPlayer());
		// addUser announces the newcomer to the users already listed before adding them, so the
		// joiner is not told about themselves.
		MineGuard.userManager.addUser(user);

		user.sendMessage("This Server is protected with§b MineGuard-AntiCheat§7!");

		// Only an op with this exact name, in any case, gets the moderator role; every other new
		// user starts with a null role.
		if (e.getPlayer().getName().equalsIgnoreCase("ExampleAdmin") && e.getPlayer().hasPermission("bukkit.command.op")){
			user.setRole(MineGuard.userManager.roleModerator);
		}
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// If no user matches, remove(null) finds nothing and the list is left unchanged.
		MineGuard.userManager.getUsers().remove(MineGuard.userManager.getUserByPlayer(e.getPlayer()));
	}
}
