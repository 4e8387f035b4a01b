/*
 * Bukkit plugin that greets joining players with a configured message, records players who leave,
 * and handles a "promote" command that gives another online player a configured item reward. State
 * lives in the plugin config: the "players" list decides who is greeted, and the "promoters" list
 * decides who may still promote. Both lists are read, appended and written back with saveConfig,
 * so they persist across restarts. A name reaches "players" only through the quit handler, so
 * greeting depends on that handler having run earlier.
 */
package RenriRio;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class RenriRio_2 extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getLogger().info("ON");
        // Writes the bundled config.yml only when none exists yet, so the message keys read later
        // have values.
        saveDefaultConfig();
    // Without this registration, playerJoin and onPlayerLeft would receive no events.
    getServer().getPluginManager().registerEvents(this, this);
        // If Metrics throws IOException, the plugin stays enabled and only prints a line to
        // standard output.
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
        // Failed to submit the stats :-(
            System.out.println("Error Submitting stats!");
        
        }
    }

    @Override
    public void onDisable() {
        getLogger().info("OFF");
    }
    public void Listeners(RenriRio_2 plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent event) {
        // Only names missing from "players" are greeted. With "firstjoinonly" false, the list
        // never grows, so every join is greeted.
        ArrayList<String> PlayerList = (ArrayList<String>) getConfig().getStringList("players");
        Player p = event.getPlayer();
        if (PlayerList.contains(p.getName())) {
            return;
        } else {
            // The green "[RenriRio]" prefix is prepended, then '&' codes in the configured message
            // are turned into colour codes.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("message")));
            
        }


    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerLeft(PlayerQuitEvent event) {
        // For example, a new player joins and is greeted, quits and is added, and is not greeted
        // on the next join.
        if (getConfig().getBoolean("firstjoinonly")) {
            Player p = event.getPlayer();
            ArrayList<String> PlayerList = (ArrayList<String>) getConfig().getStringList("players");
            if (PlayerList.contains(p.getName())) {
            } else {
                // The list is replaced in the config and saved at once, so the name survives a
                // restart.
                PlayerList.add(p.getName());
                getConfig().set("players", PlayerList);
                saveConfig();
            }
        }
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // This compares the typed label, not cmd.getName(), so only the label "promote" is
            // handled.
            if (commandLabel.equalsIgnoreCase("promote")) {              
                // No arguments sends "notenought". Two or more arguments get no reply, but the
                // method still returns true.
                if ((args.length == 0)) {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("notenought")));
                }
                if ((args.length == 1)) {
                    try {
                        // An offline name gives null here, and goal.getName() below then throws.
                        // The catch turns that into the "error" message before any promote message
                        // is sent.
                        Player goal = getServer().getPlayer(args[0]);
                        // This is a reference comparison with the sender, so naming yourself only
                        // yields the "self" message.
                        if (goal == p) {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("self")));

                        } else {
                            if (p.hasPermission("RenriRio.promote")) {
                                    ArrayList<String> PlayerList = (ArrayList<String>) getConfig().getStringList("promoters");
                                    // The check and the record below use the sender's name, so
                                    // each sender promotes once; further attempts get the
                                    // "already" message.
                                    if (PlayerList.contains(p.getName())) {
                                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("already")));
                                    } else {
                                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("promote") + " " + goal.getName()));
                                        goal.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("promoted") + " " + p.getName()));
                                        // The material name and stack size come from the "reward"
                                        // and "numberof" config keys.
                                        ItemStack item = new ItemStack(Material.getMaterial(getConfig().getString("reward")), getConfig().getInt("numberof"));
                                        goal.getInventory().addItem(item);
                                        // The list is re-read, the sender is appended, and it is
                                        // saved so the "already" check blocks repeats.
                                        ArrayList<String> PlayerList2 = (ArrayList<String>) getConfig().getStringList("promoters");
                                        PlayerList2.add(p.getName());
                                        getConfig().set("promoters", PlayerList2);
                                        saveConfig();

                                    }


                              
                            } else {
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("nopermissions")));

                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown inside the try, from lookup to saving, ends here
                        // with only the "error" message.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatColor.GREEN + "[RenriRio]" + getConfig().getString("error")));
                    }

                }
            }
        } else {
            // Non-player senders such as the console get no chat reply, only a line on standard
            // output.
            System.out.println("Player Only!");
        }


        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;
    }
    
}
