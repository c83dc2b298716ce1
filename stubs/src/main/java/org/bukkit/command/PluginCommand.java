// Stand-in for the Bukkit API: a command from plugin.yml; when its executor returns false, the sender gets its usage.
package org.bukkit.command;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void execute(CommandSender sender, String label, String[] args) {
        if (!this.executor.onCommand(sender, this, label, args) && this.usage != null) {
            sender.sendMessage(this.usage.replace("<command>", label));
        }
    }

}
