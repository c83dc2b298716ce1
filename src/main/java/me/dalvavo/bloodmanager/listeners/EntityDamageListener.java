/*
 * Shows the same redstone-block blood effect for damage with no attacking entity, such as falls or
 * fire. It applies the same disabled-worlds, only-for-players and disabled-entities settings as
 * the entity-hit listener.
 */
package me.dalvavo.bloodmanager.listeners;

import me.dalvavo.bloodmanager.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamageListener implements Listener {

    private Main inst;

    public EntityDamageListener(Main inst) {
        this.inst = inst;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent e) {

        // A listed world stops the effect before any other check; names of worlds that are not
        // loaded are skipped.
        for (String s : this.inst.getFileManager().getCfg().getStringList("blood.disabled-worlds")) {
            World world = Bukkit.getWorld(s);
            if (world != null && e.getEntity().getWorld().equals(world)) {
                return;
            }
        }

        // Entity-on-entity hits also arrive here; EntityDamageByEntityListener handles them.
        if (!(e instanceof EntityDamageByEntityEvent) && !e.isCancelled() && e.getEntity().getType().isAlive()) {
            if (!this.inst.getFileManager().getCfg().getBoolean("blood.only-for-players")) {
                for (Object entity : this.inst.getFileManager().getCfg().getList("blood.disabled-entities")) {
                    // Only the victim's type is compared here, since this damage has no damager.
                    if (EntityType.fromName((String) entity) != null && EntityType.fromName((String) entity) == e.getEntity().getType()) {
                        return;
                    }
                }

                Location l = e.getEntity().getLocation();
                // Height minus 0.25 puts the effect near the head; a 1.8 tall player at y 70
                // bleeds at 71.55.
                double y = l.getY() + e.getEntity().getHeight() - 0.25;
                l.setY(y);
                e.getEntity().getWorld().playEffect(l, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);

            } else {
                // In players-only mode, damage to a player from no entity bleeds and the
                // disabled-entities list is ignored.
                if (e.getEntity().getType() == EntityType.PLAYER) {
                    Location l = e.getEntity().getLocation();
                    double y = l.getY() + e.getEntity().getHeight() - 0.25;
                    l.setY(y);
                    e.getEntity().getWorld().playEffect(l, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
                }
            }
        }
    }

}
