/*
 * Drives the stub server's console with scripted lines, then checks the captured output together
 * with the saved config.yml, which run appends after the output so one string holds both the
 * messages and the saved state.
 */
package RenriRio;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;

public class RenriRio_2Test {
    // Console output on a new config.yml, then that file.
    static String run(String lines) throws Exception {
        Path config = Path.of("plugins/RenriRio/config.yml");
        // Without a config.yml, getConfig reads the jar's default, so earlier runs leave no trace
        // in this test.
        Files.deleteIfExists(config);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        Server.main(null);
        // The plug-in's green prefix is stripped so expectations show only the message text.
        return out.toString("UTF-8").replace("\u00a7a[RenriRio] ", "") + Files.readString(config);
    }

    @Test
    public void joinAndQuit() throws Exception {
        String s = run("join A\nquit A\njoin A\nquit A");
        assertTrue(s.startsWith("[to A] \u00a72Welcome!\nmessage") && s.contains("players: [A]\n"));
    }

    @Test
    public void promote() throws Exception {
        String s = run("join A\njoin B\nquit A\njoin A\nop A\nA /promote B\nA /promote B\ninventory B");
        assertTrue(s.contains("A] You promoted B\n[to B] Promoted by A\n[to A] Already promoted.\n[ItemStack[type=DIAMOND, amount=3]]") && s.endsWith("[A]\n"));
    }

    @Test
    public void promoteRefusals() throws Exception {
        // The last line starts with a slash, so the console sender issues it, not a player.
        assertTrue(run("join A\nA /promote\nA /promote A\nA /promote B\nop A\nA /promote C\n/promote B").contains(
                "A] Name a player.\n[to A] Not yourself.\n[to A] No permission.\n[to A] Could not promote.\nPlayer Only!"));
    }
}
