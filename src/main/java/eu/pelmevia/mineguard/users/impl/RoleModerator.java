/*
 * Defines the Moderator role by passing that fixed name to Role.
 */
package eu.pelmevia.mineguard.users.impl;

import eu.pelmevia.mineguard.users.Role;

public class RoleModerator extends Role {

    public RoleModerator(){
        super("Moderator");
    }
}
