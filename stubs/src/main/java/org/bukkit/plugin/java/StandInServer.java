// Stand-in for a Bukkit server, whose console is standard input and output.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, ConsoleCommandSender {
    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        StandInServer server = new StandInServer();
        plugin.server = server;
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            String label = words[0].replaceFirst("^/", "");
            if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
                // The return value of onCommand is ignored, whereas Bukkit sends the command's
                // usage text from plugin.yml when it returns false.
                plugin.onCommand(server, () -> label, label, Arrays.copyOfRange(words, 1, words.length));
            } else {
                server.sendMessage("Unknown command: " + label);
            }
        }
        plugin.onDisable();
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String name) {
        return true;
    }

    public String getName() {
        return "CONSOLE";
    }
}
