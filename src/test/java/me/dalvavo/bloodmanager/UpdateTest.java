/*
 * Checks the update notice that operators get when the published version is newer than the
 * plug-in's. The published version is served from the file that HostTest routes https requests to.
 */
package me.dalvavo.bloodmanager;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class UpdateTest extends HostTest {

    private static final String NOTICE = "\u00A7aBloodManager need update to the lastest version!\n";

    // Operators and others join before and after the plug-in is enabled; returns what they were told.
    private String notices(String config) throws Exception {
        config().getParentFile().mkdirs();
        Files.writeString(config().toPath(), config);
        // A fresh server starts with no players. run resets the buffer, so notices left by an
        // earlier call are dropped.
        this.server = new Server();
        run("join ann op", "join bob");
        this.server.load(CLASSES, this.dir);
        this.server.handle("join cid op");
        this.server.handle("join dan");
        // Drops console lines such as the banner and keeps only player messages, which start with
        // [NAME].
        return this.out.toString(UTF_8).replaceAll("(?m)^[^\\[].*\n", "");
    }

    @Test
    void operatorsAreToldOfANewerVersion() throws Exception {
        Files.writeString(published.toPath(), "2.0\n");
        // ann, who is online before enable, and cid, who joins after, are both told; bob and dan
        // are not operators.
        assertEquals("[ann] " + NOTICE + "[cid] " + NOTICE, notices("enabled-update-message: true"));
    }

    @Test
    void nobodyIsToldWhenUpToDateUncheckedOrOffline() throws Exception {
        assertEquals("", notices("enabled-update-message: true"));
        Files.writeString(published.toPath(), "1.0\n");
        assertEquals("", notices("enabled-update-message: true"));
        Files.writeString(published.toPath(), "2.0\n");
        assertEquals("", notices("enabled-update-message: false"));
    }

}
