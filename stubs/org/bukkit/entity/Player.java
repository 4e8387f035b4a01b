// Stand-in for Bukkit's Player: its messages print to standard output.
package org.bukkit.entity;

import java.util.ArrayList;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory();
    public boolean op;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /**
     * Any permission is granted exactly when op is set, while Bukkit also honours granted
     * permissions and defaults.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public static class Inventory extends ArrayList<ItemStack> {
        public void addItem(ItemStack item) {
            add(item);
        }
    }
}
