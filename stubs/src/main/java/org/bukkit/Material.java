// Stand-in for part of the Bukkit server.
package org.bukkit;

public enum Material { MINECART }
