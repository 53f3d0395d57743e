// Stand-in for part of the Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Minecart extends Vehicle {
    public Minecart(World world, Location location) { super(world, location); }
}
