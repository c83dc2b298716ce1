// Stand-in for the Bukkit API: an entity standing at 0 64 0 in its world; getLocation gives a fresh copy each call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    private final EntityType type;
    private final World world;

    public Entity(EntityType type, World world) {
        this.type = type;
        this.world = world;
    }

    public EntityType getType() {
        return this.type;
    }

    public World getWorld() {
        return this.world;
    }

    public Location getLocation() {
        return new Location(0, 64, 0);
    }

    public double getHeight() {
        return this.type.height;
    }

}
