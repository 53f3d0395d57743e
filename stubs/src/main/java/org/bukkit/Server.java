// Stand-in for part of the Bukkit server: a console server that loads a plugin jar and plays the host.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.event.vehicle.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface that the server software implements, this is a
 * concrete console host.
 */
public class Server {
    public final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final World world;
    private final ConsoleCommandSender console;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<Player, Minecart> rides = new HashMap<>();
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
        world = new World(out);
        console = out::println;
        LogManager.getLogManager().reset();
        Logger.getLogger("").addHandler(new Handler() {
            public void publish(LogRecord record) { out.println(record.getMessage()); }
            public void flush() {}
            public void close() {}
        });
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load(new File(args[0]));
        server.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void broadcastMessage(String message) {
        for (Player player : players.values()) player.sendMessage(message);
        console.sendMessage(message);
    }

    /** Enables the plugin in a jar, or a folder of classes, with its data folder beside it. */
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(jar.getAbsoluteFile().getParentFile(), description.getName()));
        plugin.onEnable();
    }

    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            try {
                if (!line.isBlank()) execute(line.trim().split("\\s+"));
            } catch (Exception e) {
                e.printStackTrace(out);
            }
        }
        plugin.onDisable();
    }

    private void execute(String[] words) throws ReflectiveOperationException {
        Player player = players.get(words.length > 1 ? words[1] : "");
        Minecart minecart = rides.get(player);
        switch (words[0]) {
            case "join" -> players.put(words[1], new Player(this, words[1], Arrays.asList(words).subList(2, words.length)));
            case "as" -> dispatch(player, Arrays.copyOfRange(words, 2, words.length));
            case "enter" -> {
                rides.put(player, minecart = new Minecart(world, new Location(rides.size(), 64, 0)));
                // The event fires before the passenger is set and carries no vehicle, unlike
                // Bukkit's VehicleEnterEvent, which also gives getVehicle.
                pluginManager.callEvent(new VehicleEnterEvent(player));
                minecart.setPassenger(player);
            }
            case "exit" -> {
                pluginManager.callEvent(new VehicleExitEvent(minecart, player));
                minecart.setPassenger(null);
            }
            case "crash" -> pluginManager.callEvent(new VehicleBlockCollisionEvent(minecart));
            default -> dispatch(console, words);
        }
    }

    /**
     * The result of onCommand is ignored, so a false result shows no usage text; Bukkit sends the
     * usage when plugin.yml gives one.
     */
    private void dispatch(CommandSender sender, String[] words) {
        Command command = plugin.getCommand(words[0]);
        if (command == null) sender.sendMessage("Unknown command");
        else command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
