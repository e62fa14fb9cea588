// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    /**
     * Abstract here; Bukkit gives an empty default.
     */
    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
