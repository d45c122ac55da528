/*
 * Holds shared constants: the chat prefix and version, join and quit prefixes built from § color
 * codes, a permission-denied message, and two numeric limits.
 */
package eu.pelmevia.mineguard.utils;

public class Var {

    //Universal variables
    public static final String PREFIX = "§b[§3MineGuard§b]";
    public static final String VERSION = "0.1";

    //Join and quit message prefixes
    public static final String JOININGMESSAGE = "§8[§a+§8]: §7";
    public static final String QUITMESSAGE = "§8[§c-§8]: §7";

    public static final String PERMISSIONLEVELTOLOW = "§cYou dont have enough permissions for that";

    public static final float MAXOWE = -101f;
    public static final int   LEVELTOKICK  = 30;
    /**
     * Unlike every other field here, this one is not final, so it is shared mutable state.
     */
    public static boolean userGetKicked = false;

}
