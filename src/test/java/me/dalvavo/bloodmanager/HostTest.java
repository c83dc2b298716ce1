package me.dalvavo.bloodmanager;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Runs the plug-in from target/classes in the stand-in server and keeps what the console prints.
abstract class HostTest {

    // Every https request reads this file instead, so the update check fails until a test writes it.
    static File published;

    static {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws java.io.IOException {
                return published.toURI().toURL().openConnection();
            }
        });
    }

    static final File CLASSES = new File("target/classes");

    @TempDir
    File dir;
    Server server = new Server();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;

    @BeforeEach
    void capture() {
        published = new File(this.dir, "published");
        System.setOut(new PrintStream(this.out, true, UTF_8));
    }

    @AfterEach
    void release() {
        System.setOut(this.console);
    }

    File config() {
        return new File(this.dir, "BloodManager/config.yml");
    }

    // Handles the console lines and returns what they printed.
    String run(String... lines) {
        this.out.reset();
        for (String line : lines) {
            this.server.handle(line);
        }
        return this.out.toString(UTF_8);
    }

}
