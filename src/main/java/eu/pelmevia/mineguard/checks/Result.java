/*
 * Outcomes: a kick, or bans lasting from fifteen minutes to 360 days.
 */
package eu.pelmevia.mineguard.checks;

public enum Result {
    KICK,

    BAN_15M,
    BAN_30M,
    BAN_60M,
    BAN_2H,
    BAN_6H,
    BAN_12H,
    BAN_24H,
    BAN_2D,
    BAN_7D,
    BAN_14D,
    BAN_30D,
    BAN_180D,
    BAN_360D
}
