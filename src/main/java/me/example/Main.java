/*
 * Gives each player a random item reward at most once per 24 hours through a command. onCommand
 * turns away senders that are not players, checks the player's last claim time in the cooldowns
 * map, and refuses when the inventory has no empty slot. Only then does it record the claim, roll
 * a weighted reward tier and add the items.
 */
package me.example;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Maps each player's UUID to the millisecond time of their last successful claim. Entries are
     * kept only in this in-memory map and are never removed.
     */
    private final Map<UUID, Long> cooldowns = new HashMap<>();
    /**
     * One day in milliseconds, 86,400,000, which still fits in int arithmetic before it is widened
     * to long.
     */
    private static final long COOLDOWN = 24 * 60 * 60 * 1000;

    @Override
    public void onEnable() {
        getLogger().info("RewardPlugin enabled!");
    }

    /**
     * Any command routed to this plugin runs the claim logic, since the command name and args are
     * never checked.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        UUID uuid = player.getUniqueId();
        long now = System.currentTimeMillis();

        // Check cooldown
        if (cooldowns.containsKey(uuid)) {
            long lastClaim = cooldowns.get(uuid);
            // Claimed 1.5 h ago: remaining = 86,400,000 - 5,400,000 = 81,000,000, which shows as
            // 22h 30m.
            long remaining = COOLDOWN - (now - lastClaim);
            if (remaining > 0) {
                long hours = remaining / (60 * 60 * 1000);
                long minutes = (remaining % (60 * 60 * 1000)) / (60 * 1000);
                player.sendMessage("§cYou can claim again in " + hours + "h " + minutes + "m.");
                return true;
            }
        }

        // This is checked before the cooldown is stored, so a full inventory does not use up the
        // day's claim. One empty slot is enough because every amount is at most 64.
        if (player.getInventory().firstEmpty() == -1) {
            player.sendMessage("§cYour inventory is full.");
            return true;
        }

        // Set the new cooldown
        cooldowns.put(uuid, now);

        // Random reward
        // roll lies in [0, 100). The thresholds below are cumulative upper bounds, so each tier's
        // chance is the gap to the previous bound, and they must stay in ascending order.
        double roll = new Random().nextDouble() * 100; // percentage
        Material reward;
        int amount;

        if (roll < 0.1) { // 0.1%
            reward = Material.NETHERITE_BLOCK;
            amount = 1;
        } else if (roll < 1.0) { // 0.9%
            reward = Material.NETHERITE_INGOT;
            amount = 2;
        } else if (roll < 4.0) { // 3%
            reward = Material.EMERALD_BLOCK;
            amount = 4;
        } else if (roll < 12.0) { // 8%
            reward = Material.EMERALD;
            amount = 32;
        } else if (roll < 22.0) { // 10%
            reward = Material.DIAMOND_BLOCK;
            amount = 9;
        } else if (roll < 47.0) { // 25%
            reward = Material.DIAMOND;
            amount = 32;
        } else if (roll < 57.0) { // 10%
            reward = Material.GOLD_BLOCK;
            amount = 8;
        } else if (roll < 77.0) { // 20%
            reward = Material.GOLD_INGOT;
            amount = 64;
        } else if (roll < 85.0) { // 8%
            reward = Material.IRON_BLOCK;
            amount = 16;
        } else { // 15%
            reward = Material.IRON_INGOT;
            amount = 64;
        }

        player.getInventory().addItem(new ItemStack(reward, amount));

        player.sendMessage("§aDaily reward claimed! You received §e" + amount + " " + reward.name());
        // Returning true marks the command as handled, so Bukkit shows no usage message.
        return true;
    }
}
