// Stand-in for part of the Bukkit server.
package org.bukkit.event;

public interface Listener {}
