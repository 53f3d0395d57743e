// Stand-in for part of the Bukkit server.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final Server server;
    private final String name;
    private final Collection<String> permissions;
    public Player(Server server, String name, Collection<String> permissions) { this.name = name; this.server = server; this.permissions = permissions; }
    public String getName() { return name; }
    public Server getServer() { return server; }
    /**
     * Only the names listed on join count; Bukkit also grants permission defaults and operator
     * rights.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public PlayerInventory getInventory() { return new PlayerInventory(this); }
    public void sendMessage(String message) { server.out.println("To " + name + ": " + message); }
}
