/*
 * Tests Main's daily command two ways: through the stub server with scripted standard input and
 * captured output, and by direct onCommand calls on a player with a full inventory.
 */
package me.example;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    @Test
    public void onlyPlayersClaimOnceADay() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Alice claims twice, then the console tries once.
        System.setIn(new ByteArrayInputStream("alice daily\nalice daily\nconsole daily\n".getBytes()));
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        stub.Server.main(new String[] {"target/classes"});
        System.setOut(stdout);
        // Expected order: reward, inventory, cooldown refusal, unchanged inventory, console
        // refusal.
        List<String> out = List.of(bytes.toString("UTF-8").split("\n"));
        String reward = out.get(0).replace("alice: §aDaily reward claimed! You received §e", "");
        assertTrue(reward, reward.matches("1 NETHERITE_BLOCK|2 NETHERITE_INGOT|4 EMERALD_BLOCK|32 EMERALD|9 DIAMOND_BLOCK"
                + "|32 DIAMOND|8 GOLD_BLOCK|64 GOLD_INGOT|16 IRON_BLOCK|64 IRON_INGOT"));
        // For example "9 DIAMOND_BLOCK" gives amount 9 and type DIAMOND_BLOCK for the inventory
        // line.
        String[] tier = reward.split(" ");
        // Reusing out.get(1) asserts the refused claim left the inventory unchanged.
        assertEquals(List.of("alice has [ItemStack[type=" + tier[1] + ", amount=" + tier[0] + "]]",
                "alice: §cYou can claim again in 23h 59m.", out.get(1), "console: Only players can use this command."),
                out.subList(1, 5));
    }

    @Test
    public void aFullInventoryKeepsTheClaimUntilASlotIsFree() {
        Player alice = new Player("alice", UUID.randomUUID(), new Player.Inventory());
        // 36 stacks make the stub's firstEmpty return -1.
        alice.getInventory().addAll(Collections.nCopies(36, new ItemStack(Material.DIAMOND, 64)));
        Main main = new Main();
        main.onCommand(alice, null, "daily", null);
        alice.getInventory().remove(0);
        main.onCommand(alice, null, "daily", null);
        // 35 after removal plus one reward: the failed claim set no cooldown.
        assertEquals(36, alice.getInventory().size());
    }
}
