// Stand-in for part of the Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Vehicle extends Entity {
    private final World world;
    private final Location location;
    private Entity passenger;
    public Vehicle(World world, Location location) { this.world = world; this.location = location; }
    public World getWorld() { return world; }
    public Location getLocation() { return location; }
    public Entity getPassenger() { return passenger; }
    public void setPassenger(Entity passenger) { this.passenger = passenger; }
    /**
     * Only prints; the entity stays and keeps its passenger.
     */
    public void remove() { world.out.println("Removed the minecart at " + location); }
    public void eject() {
        if (passenger != null) world.out.println("Ejected " + ((Player) passenger).getName() + " from the minecart");
        passenger = null;
    }
}
