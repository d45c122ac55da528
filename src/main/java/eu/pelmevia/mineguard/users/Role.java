/*
 * Holds a role's name, fixed when the role is made.
 */
package eu.pelmevia.mineguard.users;

public class Role {

    private final String roleName;

    public Role(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }
}
