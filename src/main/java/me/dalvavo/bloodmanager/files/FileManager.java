/*
 * Ensures the plugin folder and config.yml exist and keeps the in-memory config in step with the
 * file on disk.
 */
package me.dalvavo.bloodmanager.files;

import java.io.File;

import me.dalvavo.bloodmanager.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class FileManager {

    private Main instance;
    private File dataFolder;
    private File cfgFile;

    public FileManager(Main instance) {
        this.instance = instance;
        this.dataFolder = this.instance.getDataFolder();
        this.cfgFile = new File(this.dataFolder, "config.yml");
    }

    public void checkFiles() {
        if (!this.dataFolder.exists()) {
            this.dataFolder.mkdir();
        }
        if (!this.cfgFile.exists()) {
            // Copies the bundled default config only when the file is absent, so a user's edits
            // are kept.
            instance.saveDefaultConfig();
        }
        // Runs on every call, so both startup and the reload command pick up changes made on disk.
        instance.reloadConfig();
    }

    public FileConfiguration getCfg() {
        if (this.cfgFile != null) {
            return this.instance.getConfig();
        }
        checkFiles();
        return this.instance.getConfig();
    }

}
