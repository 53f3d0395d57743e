// Stand-in for part of the Bukkit server.
package org.bukkit.event.vehicle;

import org.bukkit.event.Listener;

public class VehicleListener implements Listener {
    public void onVehicleEnter(VehicleEnterEvent event) {}
    public void onVehicleExit(VehicleExitEvent event) {}
    public void onVehicleBlockCollision(VehicleBlockCollisionEvent event) {}
}
