// Stand-in for the Bukkit API: the entity types the stand-in server knows, with their heights.
package org.bukkit.entity;

public enum EntityType {
    PLAYER(true, 1.8), ZOMBIE(true, 1.95), COW(true, 1.4), PIG(true, 0.9), ARROW(false, 0.5);

    private final boolean alive;
    final double height;

    EntityType(boolean alive, double height) {
        this.alive = alive;
        this.height = height;
    }

    public boolean isAlive() {
        return this.alive;
    }

    // Case-insensitive; null for a name no type has.
    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

}
