package eu.pelmevia.mineguard;

/**
 * MineGuard creates one; nothing calls a member of it yet.
 */
public class LocationHelper {
}
