// Stand-in for the game and the Fabric loader: starts the entrypoints and calls the mixin handlers.
package host;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import me.codexadrian.tempad.common.data.LocationData;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.*;

public class StandInGame {
    public static void main(String[] args) throws Exception {
        start();
        class_1657 player = player(args[0], args.length > 2 ? args[2] : null, false);
        for (CallbackInfo call : List.of(run(new CallbackInfoReturnable<>("method_7836", true), player.method_37908(), player, new class_1268()),
                run(new CallbackInfo("summonTimeDoor", true), new LocationData(key(args[1])), player, 0),
                run(new CallbackInfoReturnable<>("hasTempad", true), player))) {
            String result = call instanceof CallbackInfoReturnable<?> cir ? ", returns " + cir.getReturnValue() : "";
            System.out.println(call.getId() + (call.isCancelled() ? ": cancelled" + result : ": not cancelled"));
        }
        JsonObject lang = read("/assets/tempadcanceller/lang/en_us.json");
        player.messages().forEach(text -> System.out.printf("message: %s (colour %06X)%n", lang.get(text.key()).getAsString(), text.style().color()));
        player.method_37908().sounds.forEach(sound -> System.out.println("sound: " + sound.name()));
    }

    public static JsonObject read(String resource) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(StandInGame.class.getResourceAsStream(resource), "UTF-8")).getAsJsonObject();
    }

    static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static void start() throws Exception {
        JsonObject entrypoints = read("/fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        // Client entrypoints run every time, right after the main ones, unlike the Fabric loader,
        // which runs them only in a client environment.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    public static <T> class_5321<T> key(String id) {
        return new class_5321<>(id);
    }

    public static class_1657 player(String dimension, String biome, boolean client) {
        class_1937 level = new class_1937();
        level.dimension = key(dimension);
        level.biome = new class_6880<>(Optional.ofNullable(biome).map(StandInGame::key));
        level.field_9236 = client;
        return new class_1657(level, new class_2338(), new class_1799(), new ArrayList<>());
    }

    public static <C extends CallbackInfo> C run(C callback, Object... args) throws Exception {
        JsonObject config = read("/tempadcanceller.mixins.json");
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = callback;
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains(callback.getId())) {
                    handler.setAccessible(true);
                    // Each matching handler runs on a fresh instance of the mixin class, and later
                    // handlers still run after one cancels. Mixin differs: it merges handlers into
                    // the target and returns as soon as a handler cancels.
                    handler.invoke(mixin.getConstructor().newInstance(), all);
                }
            }
        }
        return callback;
    }
}
