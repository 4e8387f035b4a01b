// Stand-in for Bukkit's ChatColor: colour codes as section-sign sequences.
package org.bukkit;

public class ChatColor {
    public static final String GREEN = "\u00a7a";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("(?i)" + altColorChar + "([0-9a-fk-or])", "\u00a7$1");
    }
}
