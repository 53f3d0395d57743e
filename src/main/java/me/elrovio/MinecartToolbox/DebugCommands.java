/*
 * Answers the mt command by writing the loaded configuration flags to the server log, reading them
 * from the plugin's shared ConfigSetup, so the output shows whatever loadConfig last read. Only
 * the console can trigger the dump, and only while the debug flag is on.
 */
package me.elrovio.MinecartToolbox;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class DebugCommands implements CommandExecutor {
    MinecartToolbox plugin;
    public DebugCommands (MinecartToolbox i) { 
        plugin = i;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
          
         
         
          // Any other label or argument count returns false, which makes Bukkit show the command's
          // usage text.
          if(cmdLabel.equalsIgnoreCase("mt") && args.length == 2) {
              
              // Player senders and other subcommands fall through silently; for example "mt debug
              // reload" logs nothing.
              if(sender instanceof ConsoleCommandSender && args[0].equalsIgnoreCase("debug") && args[1].equalsIgnoreCase("config")) {
                     // With debug off, only the hint line below is logged, so the flag gates its
                     // own listing.
                     if (plugin.getConfigsetup().debug) {
                         plugin.log.info("Config values:");
                         if (plugin.getConfigsetup().enter) {
                             plugin.log.info("[MinecartToolbox] Debug: enter = true");  
                         }
                         if (plugin.getConfigsetup().exit) {
                             plugin.log.info("[MinecartToolbox] Debug: exit = true"); 
                         }
                         if (plugin.getConfigsetup().eject) {
                             plugin.log.info("[MinecartToolbox] Debug: eject = true"); 
                         }
                         if (plugin.getConfigsetup().explode) {
                             plugin.log.info("[MinecartToolbox] Debug: explode = true"); 
                         }
                         if (plugin.getConfigsetup().debug) {
                             plugin.log.info("[MinecartToolbox] Debug: debug = true"); 
                         }
                     
                         // Each of enter, exit, eject and explode is printed once across the true
                         // and false blocks; debug appears only as true because this branch runs
                         // only when it is on.
                         if (!plugin.getConfigsetup().enter) {
                             plugin.log.info("[MinecartToolbox] Debug: enter = false");  
                         }
                         if (!plugin.getConfigsetup().exit) {
                             plugin.log.info("[MinecartToolbox] Debug: exit = false"); 
                         }
                         if (!plugin.getConfigsetup().eject) {
                              plugin.log.info("[MinecartToolbox] Debug: eject = false"); 
                         }
                         if (!plugin.getConfigsetup().explode) {
                              plugin.log.info("[MinecartToolbox] Debug: explode = false");
                         }
                     } else {
                          plugin.log.info("[MinecartToolbox] Enable debug in config");  
                     }
              }
              // Returning true here suppresses the usage text even when nothing was logged.
              return true;    
          }
          return false;
    }
   
}
