package eu.pelmevia.mineguard.utils;

public class Helper {

    /**
     * Rounds to two decimals for the flag messages: 69.875 gives 69.88, 64.0 stays 64.0.
     */
    public float round(float value) {
        return Math.round(value * 100) / 100f;
    }
}
