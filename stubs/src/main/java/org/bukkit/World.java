// Stand-in for part of the Bukkit server.
package org.bukkit;

import java.io.PrintStream;
import org.bukkit.inventory.ItemStack;

public class World {
    public final PrintStream out;
    public World(PrintStream out) { this.out = out; }
    /**
     * Nothing is spawned; the drop is only printed.
     */
    public void dropItemNaturally(Location at, ItemStack item) { out.println("Dropped " + item + " at " + at); }
    public void createExplosion(Location at, float power) { out.println("Explosion of power " + power + " at " + at); }
}
