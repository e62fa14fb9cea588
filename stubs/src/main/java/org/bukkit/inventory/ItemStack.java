// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type, int amount) {
}
