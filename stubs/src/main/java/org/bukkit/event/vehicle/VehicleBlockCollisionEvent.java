// Stand-in for part of the Bukkit server.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, it has no getBlock.
 */
public class VehicleBlockCollisionEvent extends Event {
    private final Vehicle vehicle;
    public VehicleBlockCollisionEvent(Vehicle vehicle) { super(Type.VEHICLE_COLLISION_BLOCK); this.vehicle = vehicle; }
    public Vehicle getVehicle() { return vehicle; }
}
