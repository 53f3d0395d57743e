package me.elrovio.MinecartToolbox;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Holds the config values the listener and DebugCommands read on each event; they stay fixed until
 * loadConfig runs again.
 */
public class ConfigSetup {
    public MinecartToolbox plugin;

	public ConfigSetup(MinecartToolbox i) {
		 plugin = i;
	}
	public ConfigSetup configs;
	/**
	 * Leaves plugin unset, so only an instance built with the plugin constructor can run
	 * setupConfig or loadConfig.
	 */
	public ConfigSetup (ConfigSetup i) { // CUSTOM CONSTRUCTOR TO GET ACCESS TO YOUR CONFIGSETUP CLASS METHODS
	  configs = i;
	}
	 
	protected FileConfiguration config; //if you prefer not specifying the FileConfiguration type on each use
    boolean enter, exit, eject, explode, debug;
    String enterMessage;
    boolean removeMC;
  
    /**
     * Must run before loadConfig, so that missing keys are written to the file first.
     */
    protected void setupConfig() {
    	config = plugin.getConfig();
           //Not the actual config values
            config.addDefault("broadcast.enter", true);                     // Broadcasts to all players in server that they entered
            config.addDefault("broadcast.exit", true);                      // Broadcasts to all players in server that they left
            config.addDefault("eject.EjectOnCollision", true);              //Ejects the player onto the floor
            config.addDefault("eject.ExplodeOnCollision", false);            //Explodes the minecart on collision.   -WARNING: This can be lethal!
            config.addDefault("onexit.removeminecart", true);                //If this is true, minecarts will delete on exit
            config.addDefault("tools.debug.use", true);
            
            //TEXT
            config.addDefault("broadcast.enter.message", "You have entered a entity!");
 
    
        
        
        // copyDefaults merges the defaults into the live config, so saveConfig writes any missing
        // keys to disk without overwriting values already set.
        config.options().copyDefaults(true);
        plugin.saveConfig();
    }
    /**
     * Each fallback is used when the key is missing or holds the wrong type.
     */
    protected void loadConfig() {
        //These would be the values used by the plugin
        enter = plugin.getConfig().getBoolean("broadcast.enter", true);
        exit = plugin.getConfig().getBoolean("broadcast.exit", true);
        eject = plugin.getConfig().getBoolean("eject.EjectOnCollision", true);
        explode = plugin.getConfig().getBoolean("eject.ExplodeOnCollision", false);
        debug = plugin.getConfig().getBoolean("tools.debug.use", true);
        enterMessage = plugin.getConfig().getString("broadcast.enter.message", " has entered a minecart!");
        removeMC = plugin.getConfig().getBoolean("onexit.removeminecart", true);
        }

}
