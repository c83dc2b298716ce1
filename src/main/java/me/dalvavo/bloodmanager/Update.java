/*
 * Compares the plugin's declared version with the first line fetched from a remote version
 * endpoint, as a one-shot check that Main.onEnable calls.
 */
package me.dalvavo.bloodmanager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class Update {

    private Main inst;

    public Update(Main inst) {
        this.inst = inst;

    }

    // Returns true when the plugin is up to date, or when the check is disabled or fails.
    public boolean checkUpdate() {
        try {
            if (!inst.getFileManager().getCfg().getBoolean("enabled-update-message")) {
                return true;
            }
            URL url = new URL("https://api.spigotmc.org/legacy/update.php?resource=59523");
            String latest;
            // Only the first line of the response is read, and it must equal the version string
            // exactly, so "1.2" against "1.2.0" counts as out of date.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                latest = in.readLine();
            }
            String current = inst.getDescription().getVersion();
            if (latest.equals(current)) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            return true;
        }
    }
}
