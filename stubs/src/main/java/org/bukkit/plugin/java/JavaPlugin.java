// Stand-in for part of the Bukkit server.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {
    private final Map<String, Command> commands = new HashMap<>();
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder) throws IOException {
        this.server = server;
        this.description = description;
        description.getCommands().keySet().forEach(name -> commands.put(name, new Command(this)));
        configFile = new File(dataFolder, "config.yml");
        // The config is read once, here; Bukkit reads it on the first getConfig.
        if (configFile.exists()) config.load(configFile);
    }

    public Server getServer() { return server; }
    public PluginDescriptionFile getDescription() { return description; }
    public Command getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() { return config; }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    /**
     * A failed write is thrown as UncheckedIOException; Bukkit's saveConfig logs it instead.
     */
    public void saveConfig() {
        try {
            config.save(configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
