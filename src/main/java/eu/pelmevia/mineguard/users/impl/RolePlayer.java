/*
 * Defines the Player role by passing that fixed name to Role.
 */
package eu.pelmevia.mineguard.users.impl;

import eu.pelmevia.mineguard.users.Role;

public class RolePlayer extends Role {

    public RolePlayer(){
        super("Player");
    }

}
