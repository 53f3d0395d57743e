// Stand-in for part of the Bukkit server.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {
    private final Player owner;
    public PlayerInventory(Player owner) { this.owner = owner; }
    /**
     * Only prints here; Bukkit stores the item.
     */
    public void addItem(ItemStack item) { owner.getServer().out.println("Added " + item + " to " + owner.getName() + "'s inventory"); }
}
