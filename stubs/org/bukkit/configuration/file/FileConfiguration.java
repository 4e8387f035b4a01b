// Stand-in for Bukkit's FileConfiguration: the top-level values of a YAML file.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public String getString(String path) {
        return (String) get(path);
    }

    public ArrayList<String> getStringList(String path) {
        return new ArrayList<>((List<String>) getOrDefault(path, List.of()));
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        return (Integer) getOrDefault(path, 0);
    }

    /**
     * Null is stored as a value here, while Bukkit's set with null removes the key.
     */
    public void set(String path, Object value) {
        put(path, value);
    }
}
