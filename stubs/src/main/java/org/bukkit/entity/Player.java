// Stand-in for the Bukkit API: an online player, whose messages the console prints as [NAME] text.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

    private final String name;
    private final boolean op;

    public Player(String name, boolean op, World world) {
        super(EntityType.PLAYER, world);
        this.name = name;
        this.op = op;
    }

    public boolean isOp() {
        return this.op;
    }

    // Operators hold every permission; other players none.
    @Override
    public boolean hasPermission(String permission) {
        return this.op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + this.name + "] " + message);
    }

}
