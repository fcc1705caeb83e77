/*
 * Runs the plugin end to end on StandInServer: run deletes config.yml, feeds scripted console
 * lines through System.in, captures System.out and returns once all input is read. Each test then
 * checks the captured text or the saved file.
 */
package us.norribex.modulatedcommands;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class ModulatedCommandsTest {
    private static final Path CONFIG = Path.of("target/test-plugins/ModulatedCommands/config.yml");

    private static InputStream input(String lines) {
        return new ByteArrayInputStream(lines.getBytes());
    }

    private static String run(InputStream console) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Files.deleteIfExists(CONFIG);
        System.setIn(console);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        StandInServer.main(new String[] {"target/test-plugins"});
        return out.toString("UTF-8");
    }

    private static void assertReloads(String command) throws Exception {
        // Writes config.yml as a side effect of being read, so the edit lands after the cmdsetup
        // line is drained and before the reload command is read.
        InputStream edit = new InputStream() {
            public int read() throws IOException {
                Files.writeString(CONFIG, "vip: '&aUse /kit vip'\n");
                return -1;
            }
        };
        assertTrue(run(new SequenceInputStream(new SequenceInputStream(input("cmdsetup vip\n"), edit), input(command + "\ncommands vip\n"))).endsWith("reloaded\n\u00A7aUse /kit vip\n"));
    }

    @Test
    public void enablePrintsCredit() throws Exception {
        // With empty input the console loop ends at once, leaving only what onEnable printed.
        assertTrue(run(input("")).startsWith("[ModulatedCmds]\u00A7c Developed by"));
    }

    @Test
    public void setupAddsLowerCasedRankUnderHeader() throws Exception {
        run(input("cmdsetup VIP\n"));
        // The dot does not cross newlines, so this demands a one-line header, then the single key
        // vip lowercased from VIP with an empty value.
        assertTrue(Files.readString(CONFIG).matches("# Welcome.*\nvip: ''\n"));
    }

    @Test
    public void setupDoneReloadsConfig() throws Exception {
        assertReloads("cmdsetup done");
    }

    @Test
    public void commandsReloadReloadsConfig() throws Exception {
        assertReloads("commands reload");
    }

    @Test
    public void mistakesAreAnswered() throws Exception {
        // Bare commands should end with a usage line naming <rank>, and an unknown rank gets an
        // error that names it.
        assertTrue(run(input("commands\ncommands nobody\n")).endsWith("<rank>\n\u00A74Rank \u00A7bnobody\u00A74 is not a valid rank\n"));
    }
}
