// Stand-in for part of the Bukkit server.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, it cannot be cancelled.
 */
public class VehicleExitEvent extends Event {
    private final Vehicle vehicle;
    private final Entity exited;
    public VehicleExitEvent(Vehicle vehicle, Entity exited) { super(Type.VEHICLE_EXIT); this.vehicle = vehicle; this.exited = exited; }
    public Vehicle getVehicle() { return vehicle; }
    public Entity getExited() { return exited; }
}
