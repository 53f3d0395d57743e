/*
 * Bukkit plugin entry point: enabling it logs a message and registers one shared listener for
 * vehicle enter, exit and block-collision events. Commands are dispatched by label. "minecart"
 * gives the sender one minecart item if they have permission. "mt" with exactly one argument flips
 * the listener's static collision-ejection flag. "mtversion" reports the version to the sender.
 */
package me.elrovio.MinecartToolbox;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MTMain extends JavaPlugin {
	
	/**
	 * A single instance handles all three event types registered in onEnable; the ejection flag it
	 * reads is static, so it is shared rather than held by this instance.
	 */
	private final MTVehicleListener vehicleListener = new MTVehicleListener();
	Logger log = Logger.getLogger("Minecraft");
 
    @Override
    public void onDisable() {
        this.log.info("[MinecartToolbox] Disabled");
    }
 
    @Override
    public void onEnable() {
    	this.log.info("[MinecartToolbox] Enabled version 0.7");
		
        PluginManager pm = this.getServer().getPluginManager();
        
        pm.registerEvent(Event.Type.VEHICLE_ENTER, vehicleListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.VEHICLE_EXIT, vehicleListener, Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.VEHICLE_COLLISION_BLOCK, vehicleListener, Event.Priority.Normal, this);
    }
 
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    	// The label is the alias actually typed, compared case-insensitively, so the plugin's
    	// declared command names and labels must match these strings.
    	if (cmdLabel.equalsIgnoreCase("minecart")) {
    		Player p = (Player) sender;
    		if (p.hasPermission("mt.minecart")) {
    			
    			p.getInventory().addItem(new ItemStack(Material.MINECART, 1));
    			p.sendMessage(ChatColor.BLUE + " [MinecartToolbox] You now have a minecart!");
    			
    		}
    		else {
    			p.sendMessage(ChatColor.RED + " You do not have permission to do that!");
    		}
    	}
    	else if (cmdLabel.equalsIgnoreCase("mt") && args.length == 1) {
    		// The argument's text is never really inspected, because the comparison below always
    		// holds, so any one argument such as "mt x" toggles ejection; zero or two or more
    		// arguments fall through to the final return.
    		String eject = args[0];
	    		if (eject == args[0]) {
	    			Player p = (Player) sender;
	    			String playername = p.getName();
	    			if (p.hasPermission("mt.eject")) {
	    				// The toggle is global for every player and lives only in memory, starting
	    				// false whenever the listener class loads.
	    				MTVehicleListener.ejectOnCollision = !MTVehicleListener.ejectOnCollision;
	    				if (MTVehicleListener.ejectOnCollision) {
	    					sender.sendMessage(ChatColor.BLUE + " [MinecartToolbox] Enabled ejection!");
	    					this.log.info("[MinecartToolbox] " + playername + " has enabled ejection!");
	    				}
	    				else {
	    					sender.sendMessage(ChatColor.BLUE + "[MinecartToolbox] Disabled ejection!");
	    					this.log.info("[MinecartToolbox] " + playername + " has disabled ejection!");
	    				}
	    			}
	    			else {
	    				p.sendMessage(ChatColor.RED + " You dont have permission to do that!");
	    			}
	    			return true;
	    		}
	    }
    	else if (cmdLabel.equalsIgnoreCase("mtversion")) {
    		Player p = (Player) sender;
    		p.sendMessage("You are running MinecartToolbox version: 0.7");
    		return true;
    	}
    	// Every path returns true, so Bukkit never prints the command's usage text, even for an
    	// "mt" call with the wrong argument count.
    	return true;
    }
}
