/*
 * Keeps the registered users and the fixed set of roles. Roles are created once in the
 * constructor, and callers compare against roleModerator by reference. Users are found by
 * case-insensitive name matching, and warnings about a user who reaches Var.LEVELTOKICK go only to
 * moderators.
 */
package eu.pelmevia.mineguard.users;

import eu.pelmevia.mineguard.checks.Check;
import eu.pelmevia.mineguard.users.impl.RoleModerator;
import eu.pelmevia.mineguard.users.impl.RolePlayer;
import eu.pelmevia.mineguard.utils.Var;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class UserManager {
	
	public List<User> users = new ArrayList<>();
	public List<Role> roles = new ArrayList<>();

	public RoleModerator roleModerator;
	public RolePlayer rolePlayer;

	public UserManager(){
		this.addRoles();
	}

	public void addRoles(){
		roleModerator = new RoleModerator();
		this.addRole(roleModerator);
		rolePlayer = new RolePlayer();
		this.addRole(rolePlayer);
	}

	public void addRole(Role role){
		roles.add(role);
	}

	/**
	 * Uses reference equality, so a user with a null role matches only when role is null.
	 */
	public boolean userHasRole(User user, Role role){
		if (user.getRole() == role){
			return true;
		}
		return false;
	}

	/**
	 * Returns the first case-insensitive match, or null when none is found.
	 */
	public Role getRoleByName(String name){
		for (Role role:roles) {
			if (role.getRoleName().equalsIgnoreCase(name)){
				return role;
			}
		}
		return null;
	}

	public void addUser(User user){
		for (User pl: users) {
			pl.sendMessage("§b" + user.getName() +"§7 ist neu auf dem Server");
		}
		users.add(user);
	}

	/**
	 * Scans the whole list and keeps the last match, so with duplicate names the most recently
	 * added user wins; null when absent.
	 */
	public User getUserByName(String name){
		User user = null;
		for (User pl: users) {
			if (pl.getName().equalsIgnoreCase(name)){
				user = pl;
			}
		}
		return user;
	}

	/**
	 * Prints every stored name to standard output while scanning.
	 */
	public boolean userIsAllreayExisting(Player player){
		boolean isExisting = false;
		for (User user:users) {
			System.out.println(user.getName());
			if (player.getName().equalsIgnoreCase(user.getName())){
				isExisting = true;
			}
		}
		return isExisting;
	}

	public Player getPlayerByName(String name){
		Player pl = null;
		for (Player onlinePlayer: Bukkit.getOnlinePlayers()){
			if (onlinePlayer.getName().equalsIgnoreCase(name)){
				pl = onlinePlayer;
			}
		}
		return pl;
	}

	/**
	 * Matches by name, not by Player reference, so a stale User with the same name can be
	 * returned.
	 */
	public User getUserByPlayer(Player player) {
		User user = null;
		for (User pl:users) {
			if (player.getName().equalsIgnoreCase(pl.getName())) {
				user = pl;
			}
		}
		return user;
	}

	public void messageToAllPlayer(String msg){
		for (User user: users) {
			user.sendMessage(msg);
		}
	}

	/**
	 * The level is read once before the loop, so every moderator gets the alert even after the
	 * first reset. Example: with LEVELTOKICK at 5 and the level at 5, each moderator is messaged
	 * and the level becomes 0. With no moderator listed, the level is left as it is.
	 */
	public void messageToAllPlayer(User trackeduser, String reason, Check check){
		int warningLevel = trackeduser.getWarningLevel();
		for (User user: users) {
			if (warningLevel >= Var.LEVELTOKICK){
				if (userHasRole(user, roleModerator)){

					user.sendMessage("§fThe Player §b" + trackeduser.getName() + " §f seems to be a §4Hacker §f>> "
							+ " He is using now §c" + check.getName() + "-Hack" + "§f Reason: §f" + reason);
					trackeduser.setWarningLevel(0);
				}

			}

		}
	}
	
	/**
	 * Returns the live list, which is how JoiningListener removes users directly.
	 */
	public List<User> getUsers() {
		return this.users;
	}
	public void setUsers(List<User> users) {
		this.users = users;
	}
}
