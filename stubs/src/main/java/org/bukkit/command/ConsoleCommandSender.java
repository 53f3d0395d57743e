// Stand-in for part of the Bukkit server.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {}
