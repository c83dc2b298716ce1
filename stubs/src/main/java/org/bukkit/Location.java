// Stand-in for the Bukkit API: a position in a world.
package org.bukkit;

public class Location {

    final double x;
    private double y;
    final double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() {
        return this.y;
    }

    public void setY(double y) {
        this.y = y;
    }

}
