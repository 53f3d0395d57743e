// Stand-in for part of the Bukkit server.
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class VehicleEnterEvent extends Event {
    private final Entity entered;
    /**
     * Has no vehicle here; Bukkit's event also gives getVehicle.
     */
    public VehicleEnterEvent(Entity entered) { super(Type.VEHICLE_ENTER); this.entered = entered; }
    public Entity getEntered() { return entered; }
}
