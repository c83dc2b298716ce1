/*
 * Plugin entry point that wires the plugin together on enable. It registers the three event
 * listeners and the bloodmanager command executor, each holding this instance, then builds the
 * FileManager and loads the config. Last, it runs a one-time update check and keeps the result for
 * the join listener. Listeners and the command reach the configuration through getFileManager()
 * only when an event or command fires, not when they are built. Enable and disable both print the
 * same banner to the console.
 */
package me.dalvavo.bloodmanager;

import me.dalvavo.bloodmanager.commands.BloodManager;
import me.dalvavo.bloodmanager.files.FileManager;
import me.dalvavo.bloodmanager.listeners.EntityDamageByEntityListener;
import me.dalvavo.bloodmanager.listeners.EntityDamageListener;
import me.dalvavo.bloodmanager.listeners.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

    /**
     * Result of the single update check made in onEnable; false means the remote version differs
     * from this one, and PlayerJoinListener reads it through isUpdated().
     */
    private boolean updated;
    /**
     * Stays null until onEnable assigns it, so getFileManager() is only usable after enabling.
     */
    private FileManager fm;

    public  Main(){}

    public FileManager getFileManager() {
        return this.fm;
    }
    public boolean isUpdated() {
        return updated;
    }

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "--------------------------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "             BloodManager v." + this.getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " author: rowan                        ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " Thank you for downloading my plugin! ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " If you have a question or bug, write ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " an email to help@plugins.example     ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " GL & HF                              ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "--------------------------------------");

        Bukkit.getServer().getPluginManager().registerEvents(new EntityDamageByEntityListener(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new EntityDamageListener(this), this);

        this.getCommand("bloodmanager").setExecutor(new BloodManager(this));

        // The FileManager must exist before the update check below, because Update reads the
        // enabled-update-message setting through it.
        this.fm = new FileManager(this);
        this.fm.checkFiles();

        updated = new Update(this).checkUpdate();
        if (!isUpdated()) {
            // Only operators or holders of the "*" permission who are already online are told; the
            // continue skips everyone else.
            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                if (!p.hasPermission("*") && !p.isOp()) continue;
                p.sendMessage(ChatColor.GREEN + "BloodManager need update to the lastest version!");
            }
        }
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "--------------------------------------");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "             BloodManager v." + this.getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " author: rowan                        ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " Thank you for downloading my plugin! ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " If you have a question or bug, write ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " an email to help@plugins.example     ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + " GL & HF                              ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "--------------------------------------");
    }

}
