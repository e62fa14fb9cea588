// Stand-in for the server: loads a plug-in from its plugin.yml and runs commands from standard input.
package stub;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        String main = new String(loader.findResource("plugin.yml").openStream().readAllBytes())
                .replaceAll("(?ms).*^main: (\\S+).*", "$1");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        Map<String, Player> players = new HashMap<>();
        CommandSender console = message -> System.out.println("console: " + message);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            CommandSender sender = words[0].equals("console") ? console
                    : players.computeIfAbsent(words[0], name -> new Player(name, UUID.randomUUID(), new Player.Inventory()));
            // Every line reaches the plugin whatever its command word, while Bukkit passes only
            // commands declared in plugin.yml.
            plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
            if (sender instanceof Player player) {
                System.out.println(player.name() + " has " + player.getInventory());
            }
        }
    }
}
