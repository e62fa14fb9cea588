// Stand-in for the Bukkit API, which is not served here.
package org.bukkit;

public enum Material {
    IRON_INGOT, IRON_BLOCK, GOLD_INGOT, GOLD_BLOCK, DIAMOND, DIAMOND_BLOCK,
    EMERALD, EMERALD_BLOCK, NETHERITE_INGOT, NETHERITE_BLOCK
}
