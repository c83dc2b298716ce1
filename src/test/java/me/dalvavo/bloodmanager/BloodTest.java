/*
 * Checks that damage makes the plug-in play a STEP_SOUND effect with REDSTONE_BLOCK data in the
 * victim's world, and that the config rules stop it. Each test writes its own config, loads the
 * plug-in, then feeds damage lines to the stub server.
 */
package me.dalvavo.bloodmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.jupiter.api.Test;

class BloodTest extends HostTest {

    private static final String EFFECT = "effect STEP_SOUND REDSTONE_BLOCK at ";

    private void enable(boolean onlyForPlayers) throws Exception {
        // The folder is made first because the temp dir starts empty, and the file is written
        // before load so the plug-in reads these rules and not its shipped defaults.
        config().getParentFile().mkdirs();
        Files.writeString(config().toPath(), "blood:\n  only-for-players: " + onlyForPlayers
                + "\n  disabled-worlds: [world_nether, nowhere]\n  disabled-entities: [dragonfly, cow]\n");
        this.server.load(CLASSES, this.dir);
    }

    private int effects(String line) {
        // The -1 limit keeps a trailing empty piece, so the piece count minus one is the match
        // count: one effect line splits into two pieces, giving 1.
        return run(line).split(EFFECT, -1).length - 1;
    }

    @Test
    void hitBleedsOnce() throws Exception {
        enable(false);
        // 65.55 matches 64 plus the player's stub height of 1.8 less 0.25; the pig below fits the
        // same sum, 64 + 0.9 - 0.25 = 64.65.
        assertEquals(EFFECT + "world 0.0 65.55 0.0\n", run("damage world player zombie"));
    }

    @Test
    void damageBleeds() throws Exception {
        enable(false);
        assertEquals(EFFECT + "world_the_end 0.0 64.65 0.0\n", run("damage world_the_end pig"));
    }

    @Test
    void rulesThatStopBlood() throws Exception {
        enable(false);
        assertEquals(0, effects("damage world_nether player zombie"));
        assertEquals(0, effects("damage world arrow player"));
        assertEquals(0, effects("damage world cow"));
        assertEquals(0, effects("damage world cow player"));
        assertEquals(0, effects("damage world player cow"));
        // Built by hand because no console line can cancel an event; the reset is needed since
        // callEvent bypasses run, which otherwise clears the buffer.
        EntityDamageEvent cancelled = new EntityDamageEvent(new Entity(EntityType.PLAYER, Bukkit.getWorld("world")));
        cancelled.setCancelled(true);
        this.out.reset();
        this.server.getPluginManager().callEvent(cancelled);
        assertEquals("", this.out.toString());
    }

    @Test
    void onlyForPlayers() throws Exception {
        enable(true);
        assertEquals(1, effects("damage world player player"));
        assertEquals(0, effects("damage world player cow"));
        assertEquals(1, effects("damage world player"));
        assertEquals(0, effects("damage world zombie player"));
        assertEquals(0, effects("damage world zombie"));
    }

}
