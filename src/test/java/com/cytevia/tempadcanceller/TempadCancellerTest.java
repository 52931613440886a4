package com.cytevia.tempadcanceller;

import static com.cytevia.tempadcanceller.config.TempadCancellerConfig.*;
import static host.StandInGame.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import me.codexadrian.tempad.common.data.LocationData;
import net.minecraft.*;
import org.junit.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class TempadCancellerTest {
    static final Path CONFIG = Path.of("config", "tempadcanceller.json");
    static final String NETHER = "minecraft:the_nether", OVERWORLD = "minecraft:overworld", DARK = "minecraft:deep_dark";

    @Before
    public void startBlockingNetherAndDeepDark() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"blockedDimensions\": [\"" + NETHER + "\"], \"blockedBiomes\": [\"" + DARK + "\"]}");
        start();
    }

    @Test
    public void startLoadsConfigAndNoFileBlocksNothing() throws Exception {
        assertTrue(isDimensionBlocked(NETHER) && isBiomeBlocked(DARK) && !isDimensionBlocked(OVERWORLD));
        // Deleting the file and starting again must clear the earlier blocks instead of keeping
        // the last loaded lists.
        Files.delete(CONFIG);
        start();
        assertFalse(isDimensionBlocked(NETHER));
    }

    static CallbackInfoReturnable<?> use(class_1657 player) throws Exception {
        // The id picks the handlers by their injected method name, and true makes the callback
        // cancellable.
        return run(new CallbackInfoReturnable<>("method_7836", true), player.method_37908(), player, new class_1268());
    }

    static void assertFeedbackOnce(class_1657 player) throws Exception {
        assertEquals(1, player.messages().size());
        assertEquals(1, player.method_37908().sounds.size());
        class_2561 text = player.messages().get(0);
        assertEquals("message.tempadcanceller.blocked", text.key());
        // The key must also be present in the bundled English language file so that the message
        // shows translated.
        assertTrue(read("/assets/tempadcanceller/lang/en_us.json").has(text.key()));
        assertEquals(0xFF5555, (int) text.style().color());
    }

    @Test
    public void useFailsInBlockedPlacesWithFeedbackOnServerOnly() throws Exception {
        class_1657 server = player(NETHER, null, false), client = player(NETHER, null, true);
        assertEquals(new class_1271<>("fail", server.method_5998(null)), use(server).getReturnValue());
        assertFeedbackOnce(server);
        // Client-side use is cancelled too but sends no message or sound, so the feedback comes
        // from the server side alone.
        assertTrue(use(client).isCancelled() && client.messages().isEmpty() && client.method_37908().sounds.isEmpty());
        assertTrue(use(player(OVERWORLD, DARK, false)).isCancelled());
        assertFalse(use(player(OVERWORLD, "minecraft:plains", false)).isCancelled());
    }

    @Test
    public void summonRefusesBlockedSavedDimensionAndBlockedBiome() throws Exception {
        assertTrue(run(new CallbackInfo("summonTimeDoor", true), new LocationData(key(NETHER)), player(OVERWORLD, null, false), 0).isCancelled());
        // A saved overworld location is still refused when the player stands in a blocked biome.
        assertTrue(run(new CallbackInfo("summonTimeDoor", true), new LocationData(key(OVERWORLD)), player(OVERWORLD, DARK, false), 0).isCancelled());
    }

    @Test
    public void hasTempadFalseOnceWhereBothBlockedAndKeylessBiomeAllowed() throws Exception {
        class_1657 player = player(NETHER, DARK, false);
        assertFalse(run(new CallbackInfoReturnable<Boolean>("hasTempad", true), player).getReturnValue());
        // Blocked by both dimension and biome, the player still gets exactly one message and one
        // sound.
        assertFeedbackOnce(player);
        // A null biome gives an entry with no key, which must not count as blocked.
        assertFalse(run(new CallbackInfoReturnable<>("hasTempad", true), player(OVERWORLD, null, false)).isCancelled());
    }
}
