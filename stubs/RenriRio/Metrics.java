// Stand-in for the plug-in stats client: it sends nothing.
package RenriRio;

import java.io.IOException;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) throws IOException {
    }

    public void start() {
    }
}
