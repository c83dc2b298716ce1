/*
 * Shows a blood effect, the break particles and sound of a redstone block, on a living entity hit
 * by another entity. It is skipped when the world is disabled or the config excludes the attacker
 * or victim. Every check reads the current config, so a reload applies to the next hit.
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

public class EntityDamageByEntityListener implements Listener {

    private Main inst;

    public EntityDamageByEntityListener(Main inst) {
        this.inst = inst;
    }

    @EventHandler
    public void onHit(EntityDamageByEntityEvent e) {

        // World names that match no loaded world are skipped rather than causing an error.
        for (String s : this.inst.getFileManager().getCfg().getStringList("blood.disabled-worlds")) {
            World world = Bukkit.getWorld(s);
            if (world != null && e.getEntity().getWorld().equals(world)) {
                return;
            }
        }

        if (!e.isCancelled() && e.getEntity().getType().isAlive()) {
            if (!this.inst.getFileManager().getCfg().getBoolean("blood.only-for-players")) {
                for (Object entity : this.inst.getFileManager().getCfg().getList("blood.disabled-entities")) {
                    // An entry matching either the attacker's type or the victim's type suppresses
                    // the effect; names that EntityType does not recognise are ignored.
                    if (EntityType.fromName((String) entity) != null &&
                            (EntityType.fromName((String) entity) == e.getDamager().getType() ||
                                    EntityType.fromName((String) entity) == e.getEntity().getType())) {
                        return;
                    }
                }

                Location l = e.getEntity().getLocation();
                // Raises the point to just below the top of the entity: a player at y 64.0 with
                // height 1.8 bleeds at 65.55.
                double y = l.getY() + e.getEntity().getHeight() - 0.25;
                l.setY(y);
                e.getEntity().getWorld().playEffect(l, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
            } else {
                // Only when the damager itself is a player entity; the disabled-entities list does
                // not apply in this mode.
                if (e.getDamager().getType() == EntityType.PLAYER && e.getEntity().getType() == EntityType.PLAYER) {
                    Location l = e.getEntity().getLocation();
                    double y = l.getY() + e.getEntity().getHeight() - 0.25;
                    l.setY(y);
                    e.getEntity().getWorld().playEffect(l, Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
                }
            }
        }
    }

}
