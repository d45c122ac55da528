// Stand-in for the Bukkit API (only what MineGuard calls); not the real API.
package org.bukkit.util;

public class Vector {

    private final double x;
    private double y;
    private final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector setY(double y) {
        this.y = y;
        return this;
    }

    public double distance(Vector other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    @Override
    public boolean equals(Object other) {
        // Compares exactly, unlike Bukkit's Vector, which counts coordinates within a small
        // epsilon as equal.
        return other instanceof Vector && ((Vector) other).x == x && ((Vector) other).y == y && ((Vector) other).z == z;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) ^ Double.hashCode(y) ^ Double.hashCode(z);
    }
}
