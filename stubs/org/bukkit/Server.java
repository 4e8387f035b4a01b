// Stand-in for the Bukkit server and plug-in manager: a console for plugin.yml's plug-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private Listener listener;

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public Server getPluginManager() {
        return this;
    }

    /**
     * Each call replaces the previous listener, so only the last one gets events, unlike Bukkit,
     * which keeps every registered listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    private void callEvent(Object event) throws Exception {
        // Handlers run in reflection order and their priority is ignored, unlike Bukkit, which
        // orders them by EventPriority.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(server, Files.createDirectories(Path.of("plugins", description.get("name"))));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
            String[] words = line.split(" +");
            try {
                switch (words[0]) {
                    case "join" -> server.callEvent(new PlayerJoinEvent(server.players.computeIfAbsent(words[1], Player::new)));
                    case "quit" -> server.callEvent(new PlayerQuitEvent(server.players.remove(words[1])));
                    case "op" -> server.getPlayer(words[1]).op = true;
                    case "inventory" -> System.out.println(server.getPlayer(words[1]).getInventory());
                    default -> {
                        int at = line.startsWith("/") ? 0 : 1;
                        plugin.onCommand(at == 0 ? new CommandSender() {} : server.getPlayer(words[0]), new Command(), words[at].substring(1), Arrays.copyOfRange(words, at + 1, words.length));
                    }
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }
}
