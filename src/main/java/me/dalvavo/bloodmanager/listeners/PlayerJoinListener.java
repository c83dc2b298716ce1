/*
 * Tells operators and holders of the "*" permission on join that an update is available, using the
 * result Main stored at enable time, so no new check runs on each join.
 */
package me.dalvavo.bloodmanager.listeners;

import me.dalvavo.bloodmanager.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    private Main inst;

    public PlayerJoinListener(Main inst) {
        this.inst = inst;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        if (e.getPlayer().hasPermission("*") || e.getPlayer().isOp()) {
            if (!this.inst.isUpdated()) {
                e.getPlayer().sendMessage(ChatColor.GREEN + "BloodManager need update to the lastest version!");
            }
        }
    }

}
