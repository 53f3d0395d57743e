/*
 * Plugin entry point: builds one ConfigSetup and one command handler bound to itself, wires the mt
 * command and the vehicle listener on enable, then writes defaults and loads the values both
 * handlers read through getConfigsetup.
 */
package me.elrovio.MinecartToolbox;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class MinecartToolbox extends JavaPlugin {
       final Logger log = Logger.getLogger("Mineraft");
    private ConfigSetup configsetup = new ConfigSetup(this);
    private final DebugCommands debugCommands = new DebugCommands(this);
    public void onDisable() {
         
        log.info("[MinecartToolbox] Disabled!");
    }
    public void onEnable() {
        
       
        getCommand("mt").setExecutor(debugCommands);
        getServer().getPluginManager().registerEvents(new MinecartToolboxVehicleListener(this), this);
        // setupConfig must run before loadConfig so the saved file already holds the defaults that
        // loadConfig reads.
        getConfigsetup().setupConfig(); 
        getConfigsetup().loadConfig();
       
        log.info("[MinecartToolbox] Enabled version: " + this.getDescription().getVersion());
      
    }
    public ConfigSetup getConfigsetup() {
        return configsetup;
    }
    public void setConfigsetup(ConfigSetup configsetup) {
        this.configsetup = configsetup;
    }   
     
   
}
