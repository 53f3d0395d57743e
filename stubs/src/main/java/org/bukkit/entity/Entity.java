// Stand-in for part of the Bukkit server.
package org.bukkit.entity;

public class Entity {}
