// Stand-in for the Bukkit API: an entity takes damage from another entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

    private final Entity damager;

    public EntityDamageByEntityEvent(Entity entity, Entity damager) {
        super(entity);
        this.damager = damager;
    }

    public Entity getDamager() {
        return this.damager;
    }

}
