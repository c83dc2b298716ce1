// Stand-in for the Bukkit API: a loaded world, which prints the effects played in it.
package org.bukkit;

public class World {

    private final String name;

    World(String name) {
        this.name = name;
    }

    public <T> void playEffect(Location l, Effect effect, T data) {
        System.out.println("effect " + effect + " " + data + " at " + this.name + " " + l.x + " " + l.getY() + " " + l.z);
    }

}
