// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public record Player(String name, UUID getUniqueId, Inventory getInventory) implements CommandSender {
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public static class Inventory extends ArrayList<ItemStack> {
        public int firstEmpty() {
            return size() < 36 ? size() : -1;
        }

        /**
         * Unlike Bukkit's, this never merges stacks and returns no leftovers.
         */
        public void addItem(ItemStack item) {
            if (firstEmpty() != -1) {
                add(item);
            }
        }
    }
}
