// Stand-in for part of the Bukkit server.
package org.bukkit.command;

public class Command {
    private CommandExecutor executor;
    public Command(CommandExecutor plugin) { executor = plugin; }
    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
