/*
 * Holds the plugin's shared helpers and managers in static fields, so checks and commands reach
 * them without passing references around. Constructing one instance fills all seven fields.
 */
package eu.pelmevia.mineguard;

import eu.pelmevia.mineguard.listener.JoiningListener;
import eu.pelmevia.mineguard.users.CheckManager;
import eu.pelmevia.mineguard.users.UserManager;
import eu.pelmevia.mineguard.utils.Helper;
import eu.pelmevia.mineguard.utils.LoggerUtil;
import eu.pelmevia.mineguard.utils.Var;

public class MineGuard {

    public static Var var;
    public static Helper helper;
    public static LoggerUtil loggerUtil;
    public static UserManager userManager;
    public static JoiningListener joiningListener;
    public static LocationHelper locationHelper;
    public static CheckManager checkManager;

    /**
     * Each construction replaces every field with new objects, so a second call drops whatever
     * state the earlier objects held.
     */
    public MineGuard() {
        var = new Var();
        helper = new Helper();
        loggerUtil = new LoggerUtil();
        userManager = new UserManager();

        // The listener is only created here; Main registers it with Bukkit.
        joiningListener = new JoiningListener();

        locationHelper = new LocationHelper();
        checkManager = new CheckManager();
    }
}
