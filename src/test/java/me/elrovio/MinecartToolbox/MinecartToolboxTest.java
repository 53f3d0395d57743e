/*
 * Runs the plugin end to end in the console Server: each helper loads target/classes or the 0.7
 * jar, plays a script of join, enter, exit, crash, as and command lines, and returns all printed
 * output, so the tests assert on player messages, log lines and world actions alike. run writes
 * CONFIG first, because the plugin reads its config only when it is loaded.
 */
package me.elrovio.MinecartToolbox;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.*;

public class MinecartToolboxTest {
    /**
     * Server.load puts the data folder beside target/classes under the name from plugin.yml, so
     * this path assumes that name is MinecartToolbox.
     */
    static final File CONFIG = new File("target/MinecartToolbox/config.yml");
    /**
     * Steve joins without permissions and rides a minecart at (0.0, 64.0, 0.0), since no one else
     * is riding; the last line then fires the exit or collision event on that minecart.
     */
    static final String EXIT = "join Steve\nenter Steve\nexit Steve\n", CRASH = "join Steve\nenter Steve\ncrash Steve\n";

    /**
     * The output also holds log records, and it is read only after the script ends or reaches stop
     * and onDisable has run.
     */
    static String start(String plugin, String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server server = new Server(new PrintStream(out, true, "UTF-8"));
        server.load(new File(plugin));
        server.run(new BufferedReader(new StringReader(lines)));
        return out.toString("UTF-8");
    }

    static String run(String config, String lines) throws Exception {
        // An empty config string leaves an empty file, which loads as no values.
        CONFIG.getParentFile().mkdirs();
        Files.writeString(CONFIG.toPath(), config);
        return start("target/classes", lines);
    }

    static String legacy(String lines) throws Exception { // version 0.7, MTMain
        return start("target/MinecartToolbox-0.7.jar", lines);
    }

    /**
     * Leaves no config file behind for the next test.
     */
    @After
    public void removeConfig() {
        CONFIG.delete();
    }

    @Test
    public void startWritesTheDefaults() throws Exception {
        String out = run("", "stop\n");
        assertTrue(out.startsWith("[MinecartToolbox] Enabled version: 1.0\n") && out.endsWith("[MinecartToolbox] Disabled!\n"));
        assertTrue(Files.readString(CONFIG.toPath()).contains("eject:\n  EjectOnCollision: true\n  ExplodeOnCollision: false\n"));
    }

    @Test
    public void debugConfigIsForTheConsole() throws Exception {
        String out = run("eject:\n  ExplodeOnCollision: true\n", "join Steve\nas Steve mt debug config\nmt debug\nmt debug config\n");
        // A split length of 2 means "Config values:" appears exactly once, so Steve's request made
        // through as prints no values.
        assertEquals(2, out.split("Config values:").length);
        assertTrue(out.contains("Debug: explode = true"));
        assertTrue(run("tools:\n  debug:\n    use: false\n", "mt debug config\n").contains("Enable debug in config"));
    }

    @Test
    public void enterIsBroadcast() throws Exception {
        String line = "[MinecartToolbox] Steve has entered a minecart!\n";
        // Players get the line in join order, Alex before Steve, and then the console prints it
        // bare.
        assertTrue(run("", "join Alex\njoin Steve\nenter Steve\n").contains("To Alex: " + line + "To Steve: " + line + line));
        assertFalse(run("broadcast:\n  enter: false\n", EXIT).contains("Steve has"));
    }

    @Test
    public void exitBroadcastsAndRemovesTheMinecart() throws Exception {
        // On exit the removal comes before the drop.
        assertTrue(run("", EXIT).contains("[MinecartToolbox] You have entered a entity!\nRemoved the minecart at (0.0, 64.0, 0.0)\nDropped 1 MINECART"));
        String out = run("onexit:\n  removeminecart: false\nbroadcast:\n  exit: false\n", EXIT);
        assertFalse(out.contains("entity!") || out.contains("Removed") || out.contains("Dropped"));
    }

    @Test
    public void crashEjectsAndExplodesAsConfigured() throws Exception {
        String out = run("", CRASH);
        assertTrue(out.contains("Ejected Steve from the minecart\nDropped 1 MINECART at (0.0, 64.0, 0.0)\nRemoved the minecart"));
        assertTrue(out.contains("To Steve: \u00a79[MinecartToolbox] You crashed!") && !out.contains("Explosion"));
        assertTrue(run("eject:\n  ExplodeOnCollision: true\n", CRASH).contains("Explosion of power 1.0 at (0.0, 64.0, 0.0)"));
        out = run("eject:\n  EjectOnCollision: false\n", CRASH);
        assertFalse(out.contains("Ejected") || out.contains("Explosion") || out.contains("crashed"));
    }

    @Test
    public void legacyStart() throws Exception {
        String out = legacy("stop\n");
        // Version 0.7 logs with no colon and no exclamation mark.
        assertTrue(out.startsWith("[MinecartToolbox] Enabled version 0.7\n") && out.endsWith("[MinecartToolbox] Disabled\n"));
    }

    @Test
    public void legacyMinecartNeedsPermission() throws Exception {
        // Words after the name on a join line are that player's permissions, so only Steve holds
        // mt.minecart.
        String out = legacy("join Steve mt.minecart\njoin Alex\nas Steve minecart\nas Alex minecart\n");
        assertTrue(out.contains("Added 1 MINECART to Steve's inventory\nTo Steve: \u00a79 [MinecartToolbox] You now have a minecart!"));
        assertTrue(out.contains("To Alex: \u00a7c You do not have permission"));
    }

    @Test
    public void legacyMtTogglesEjection() throws Exception {
        String out = legacy("join Steve mt.eject\njoin Alex\nas Steve mt eject\nas Steve mt eject\nas Alex mt eject\n");
        assertTrue(out.contains("Enabled ejection!\n[MinecartToolbox] Steve has enabled ejection!\nTo Steve: \u00a79[MinecartToolbox] Disabled"));
        assertTrue(out.contains("To Alex: \u00a7c You dont have permission"));
    }

    @Test
    public void legacyMtversion() throws Exception {
        assertTrue(legacy("join Steve\nas Steve mtversion\n").contains("To Steve: You are running MinecartToolbox version: 0.7"));
    }

    @Test
    public void legacyVehiclesBroadcastAndCrashEjectsOnlyWhenEnabled() throws Exception {
        String out = legacy("join Steve mt.eject\nenter Steve\ncrash Steve\nas Steve mt eject\ncrash Steve\nexit Steve\n");
        assertTrue(out.contains("Steve has entered a minecart!") && out.contains("Steve is no longer using the minecart system!"));
        assertTrue(out.contains("Ejected Steve from the minecart\nDropped 1 MINECART"));
        // Exactly one "Dropped" appears, so the crash before mt eject drops nothing.
        assertEquals(2, out.split("Dropped").length);
    }
}
