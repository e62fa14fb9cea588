package me.example;

import static org.junit.Assert.*;

import java.io.*;
import java.util.List;
import org.junit.Test;

public class MainTest {
    private static List<String> serve(String commands) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        stub.Server.main(new String[] {"target/classes"});
        System.setOut(stdout);
        return List.of(out.toString("UTF-8").split("\n"));
    }

    private static void assertClaimed(String player, String message, String inventory) {
        String reward = message.replace(player + ": §aDaily reward claimed! You received §e", "");
        assertTrue(message, reward.matches("1 NETHERITE_BLOCK|2 NETHERITE_INGOT|4 EMERALD_BLOCK|32 EMERALD|9 DIAMOND_BLOCK"
                + "|32 DIAMOND|8 GOLD_BLOCK|64 GOLD_INGOT|16 IRON_BLOCK|64 IRON_INGOT"));
        String[] tier = reward.split(" ");
        assertEquals(player + " has [ItemStack[type=" + tier[1] + ", amount=" + tier[0] + "]]", inventory);
    }

    @Test
    public void onlyPlayersClaimOnceADayAndOnlyDeclaredCommandsReachThePlugin() throws Exception {
        List<String> out = serve("alice daily\nalice daily\nbob daily\nconsole daily\nbob weekly\n");
        assertClaimed("alice", out.get(0), out.get(1));
        assertEquals(List.of("alice: §cYou can claim again in 23h 59m.", out.get(1)), out.subList(2, 4));
        assertClaimed("bob", out.get(4), out.get(5));
        assertEquals(List.of("console: Only players can use this command.", "bob: Unknown command", out.get(5)),
                out.subList(6, 9));
    }
}
