/*
 * Reacts to vehicle events. A player entering or leaving any vehicle, not only a minecart,
 * triggers a server-wide chat broadcast. When the static ejectOnCollision flag, toggled by the mt
 * command, is on, a minecart hitting a block ejects its passenger, drops a minecart item where it
 * stood and removes the cart entity.
 */
package me.elrovio.MinecartToolbox;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.event.vehicle.VehicleListener;
import org.bukkit.inventory.ItemStack;

public class MTVehicleListener extends VehicleListener {

	/**
	 * Static so the command handler can flip it without a reference to the listener; while false,
	 * block collisions are ignored entirely.
	 */
	public static boolean ejectOnCollision = false;
	
    @Override
    public void onVehicleEnter(VehicleEnterEvent event) {
    	// Non-player passengers such as mobs produce no broadcast.
    	if (event.getEntered() instanceof Player) {
    		Player p = (Player) event.getEntered();
    		String playername = p.getName();
    		Server server = p.getServer();
    		server.broadcastMessage(ChatColor.BLUE + playername + " has entered a minecart!");
    	}
    }
    
    @Override
    public void onVehicleExit(VehicleExitEvent event) {
    	if (event.getExited() instanceof Player) {
    		Player p = (Player) event.getExited();
    		String playername = p.getName();
    		Server server = p.getServer();
    		server.broadcastMessage(ChatColor.BLUE + playername + " is no longer using the minecart system!");
    	}
    }
    
    @Override
    public void onVehicleBlockCollision(VehicleBlockCollisionEvent event) {
    	if (event.getVehicle() instanceof Minecart) {
    		
    		// The item and location are prepared before the flag check, so they are built on every
    		// minecart collision even when ejection is off.
    		ItemStack cart = new ItemStack(Material.MINECART, 1);
    		Vehicle vehicle = event.getVehicle();
    		World world = vehicle.getWorld();
    		Location loc = vehicle.getLocation();
    		
    		if (ejectOnCollision) {
    		
    		// The passenger is ejected first, then the item drops at the location captured before
    		// removal, then the cart disappears, so the rider ends up beside a cart item instead
    		// of in the cart.
    		vehicle.eject();
    		
    		world.dropItemNaturally(loc, cart);
    		
    		vehicle.remove();
    		}
    	}
    }
}
