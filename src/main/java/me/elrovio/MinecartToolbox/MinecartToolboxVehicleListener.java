/*
 * Reacts to minecart riders: broadcasts entry and exit, swaps an exited minecart for a dropped
 * minecart item, and on block collisions can eject, drop and remove the cart or set off a small
 * explosion. Each behaviour is gated by a ConfigSetup flag read when the event fires.
 */
package me.elrovio.MinecartToolbox;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleBlockCollisionEvent;
import org.bukkit.event.vehicle.VehicleEnterEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.inventory.ItemStack;

public class MinecartToolboxVehicleListener implements Listener {
    MinecartToolbox plugin;

    public MinecartToolboxVehicleListener (MinecartToolbox i) { 
        plugin = i;
    }
     
      
    @EventHandler
    public void onVehicleEnter(VehicleEnterEvent event) {  
            
         
          // Non-player entities entering, such as mobs, never trigger the broadcast.
          if (event.getEntered() instanceof Player && plugin.getConfigsetup().enter) {
              Player p = (Player) event.getEntered();
              String playerName = p.getName();
              p.getServer().broadcastMessage("[MinecartToolbox] " + playerName + " has entered a minecart!");
              
          }
    }
   @EventHandler
    public void onVehicleExit(VehicleExitEvent event) {
        
                ItemStack minecart = new ItemStack(Material.MINECART,1);
              if (event.getExited() instanceof Player) {
                  Player p = (Player) event.getExited();
                  if (plugin.getConfigsetup().exit) {
                        // The exit broadcast uses the configured enterMessage text, not the fixed
                        // text used on entry.
                        p.getServer().broadcastMessage("[MinecartToolbox] " + plugin.getConfigsetup().enterMessage);
                        
                    } 
                  // One cart entity leaves the world and one cart item is dropped where it stood.
                  if (plugin.getConfigsetup().removeMC && event.getVehicle() instanceof Minecart){
                    event.getVehicle().remove();
                    event.getVehicle().getWorld().dropItemNaturally(event.getVehicle().getLocation(), minecart);
                    
                  }
              
              
              }
              
             
       
        
    }
   @EventHandler
   public void onVehicleBlockCollision(VehicleBlockCollisionEvent event) {

        
        if (event.getVehicle() instanceof Minecart) {
           
           ItemStack minecart = new ItemStack(Material.MINECART,1);
            Vehicle v = event.getVehicle();
             
            World w = v.getWorld();
            Location loc = v.getLocation();
            // The passenger is read before eject, since eject empties it and the crash message
            // needs the rider afterwards; ejecting before remove keeps the rider in the world.
            Entity pass = v.getPassenger();
            if (plugin.getConfigsetup().eject) {
                v.eject();
                w.dropItemNaturally(loc, minecart);
                v.remove();
                if (pass instanceof Player) {
                ((Player) pass).sendMessage(ChatColor.BLUE + "[MinecartToolbox] You crashed!");
                }
            }
            // This check is independent of eject, so with both flags on the cart is removed, an
            // explosion of power 1.0 goes off at the captured location, and a rider gets the crash
            // message twice.
            if (plugin.getConfigsetup().explode) {
               
                w.createExplosion(loc, 1.0F);
                if (pass instanceof Player) {
                ((Player) pass).sendMessage(ChatColor.BLUE + "[MinecartToolbox] You crashed!");
                }
            }
            
            
        
           
    }
   }
 
    
}
