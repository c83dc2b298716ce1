/*
 * Handles /bloodmanager, whose only action is reload. It checks the bloodmanager.reload
 * permission, validates the argument, re-reads config.yml through FileManager and replies with
 * config messages whose & color codes are translated.
 */
package me.dalvavo.bloodmanager.commands;

import me.dalvavo.bloodmanager.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BloodManager implements CommandExecutor {

    private Main inst;

    public BloodManager(Main inst) {
        this.inst = inst;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("bloodmanager")) {
            // Permission is checked before the arguments, so a sender without it gets the
            // permission message even for bad usage.
            if (!sender.hasPermission("bloodmanager.reload")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.inst.getFileManager().getCfg().getString("non-permission-message")));
                return true;
            }
            if (args.length < 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.inst.getFileManager().getCfg().getString("invalid-usage-message")));
                return true;
            }
            if (!args[0].equalsIgnoreCase("reload")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.inst.getFileManager().getCfg().getString("invalid-usage-message")));
                return true;
            }
            this.inst.getFileManager().checkFiles();
            // The reply is read after checkFiles, so an edited reload-message already shows in
            // this reply.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.inst.getFileManager().getCfg().getString("reload-message")));
            return true;
        }
        // Every handled path returns true; false for another command name lets Bukkit show its
        // usage text.
        return false;
    }

}
