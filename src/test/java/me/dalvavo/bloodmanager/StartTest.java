/*
 * Runs the stub server end to end. The first run reads only stop, so the plug-in is enabled and
 * disabled once each, which prints the banner twice and copies the shipped config. A second run
 * with no input must keep an edited config.
 */
package me.dalvavo.bloodmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class StartTest extends HostTest {

    @Test
    void startCopiesConfigKeepsEditsAndStops() throws Exception {
        this.server.run(CLASSES, this.dir, new ByteArrayInputStream("stop\n".getBytes(UTF_8)));
        String banner = "\u00A7a             BloodManager v.1.0";
        assertEquals(2, this.out.toString(UTF_8).split(banner, -1).length - 1);
        assertEquals(Files.readString(new File(CLASSES, "config.yml").toPath()), Files.readString(config().toPath()));

        Files.writeString(config().toPath(), "reload-message: edited\n");
        new Server().run(CLASSES, this.dir, new ByteArrayInputStream(new byte[0]));
        assertEquals("reload-message: edited\n", Files.readString(config().toPath()));
    }

}
