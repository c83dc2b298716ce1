// Stand-in for a Bukkit server: loads one plug-in, then turns console lines into its events and commands.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here; Bukkit's Server is an interface the server software implements.
 */
public class Server {

    final CommandSender console = message -> System.out.println(message);
    final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server() {
        for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
            this.worlds.put(name, new World(name));
        }
        // Each new Server replaces the static one, whereas Bukkit's setServer refuses a second.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return this.players.values();
    }

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        new Server().run(jar, jar.getParentFile(), System.in);
    }

    public void run(File path, File parent, InputStream in) throws Exception {
        load(path, parent);
        Scanner lines = new Scanner(in);
        while (lines.hasNextLine()) {
            String line = lines.nextLine();
            if (line.trim().equals("stop")) {
                break;
            }
            handle(line);
        }
        this.plugin.onDisable();
    }

    public void load(File path, File parent) throws Exception {
        this.plugin = JavaPlugin.load(path, parent);
        this.plugin.onEnable();
    }

    public void handle(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].equals("join") && (w.length == 2 || w.length == 3 && w[2].equals("op"))) {
            Player player = new Player(w[1], w.length == 3, this.worlds.get("world"));
            this.players.put(w[1], player);
            this.pluginManager.callEvent(new PlayerJoinEvent(player));
            return;
        }
        if (w[0].equals("cmd") && w.length > 2) {
            CommandSender sender = w[1].equals("console") ? this.console : this.players.get(w[1]);
            PluginCommand command = this.plugin.getCommand(w[2]);
            if (sender != null && command != null) {
                command.execute(sender, w[2], Arrays.copyOfRange(w, 3, w.length));
                return;
            }
        }
        if (w[0].equals("damage") && (w.length == 3 || w.length == 4)) {
            World world = this.worlds.get(w[1]);
            EntityType victim = EntityType.fromName(w[2]);
            EntityType damager = w.length == 4 ? EntityType.fromName(w[3]) : null;
            if (world != null && victim != null && (w.length == 3 || damager != null)) {
                Entity entity = new Entity(victim, world);
                this.pluginManager.callEvent(damager == null ? new EntityDamageEvent(entity)
                        : new EntityDamageByEntityEvent(entity, new Entity(damager, world)));
                return;
            }
        }
        System.out.println("usage: join NAME [op] | cmd SENDER LABEL [ARGS...] | damage WORLD VICTIM [DAMAGER] | stop");
    }

}
