/*
 * Drives the bloodmanager command from the console and from players, checking the reload reply,
 * the permission refusal, the usage text, and that a deleted config is written again.
 */
package me.dalvavo.bloodmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ReloadTest extends HostTest {

    @Test
    void reloadAnswersWithTheFreshlyReadMessage() throws Exception {
        this.server.load(CLASSES, this.dir);
        String config = Files.readString(config().toPath());
        // This replace only has an effect while config.yml ships this exact quoted message; its &6
        // and &l come back as section-sign codes.
        Files.writeString(config().toPath(), config.replace("'&aBloodManager config reloaded.'", "'&6Blood &lready'"));
        assertEquals("\u00A76Blood \u00A7lready\n", run("cmd console bloodmanager reload"));
    }

    @Test
    void otherAnswers() throws Exception {
        this.server.load(CLASSES, this.dir);
        run("join bob");
        assertEquals("[bob] \u00A7cYou do not have permission to do that.\n", run("cmd bob bloodmanager reload"));
        String usage = "\u00A7cUsage: /bloodmanager reload\n";
        // The usage line comes from the stub printing the plugin.yml usage when the executor
        // returns false.
        assertEquals(usage, run("cmd console bloodmanager"));
        assertEquals(usage, run("cmd console bloodmanager reloads"));

        Files.delete(config().toPath());
        run("join ann op");
        assertEquals("[ann] \u00A7aBloodManager config reloaded.\n", run("cmd ann bloodmanager RELOAD"));
        assertTrue(config().exists());
    }

}
