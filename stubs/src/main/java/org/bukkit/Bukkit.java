// Stand-in for the Bukkit API: the static access to the running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static World getWorld(String name) {
        return server.worlds.get(name);
    }

}
