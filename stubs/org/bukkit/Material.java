// Stand-in for Bukkit's Material: a few item types, looked up by name.
package org.bukkit;

public enum Material {
    DIAMOND, EMERALD;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
