/*
 * Keeps the blocked dimension and biome id lists in one static instance that load() replaces by
 * parsing the JSON with Gson. Both checks read whichever instance was loaded last, so nothing is
 * blocked until load() reads a file listing ids.
 */
package com.cytevia.tempadcanceller.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class TempadCancellerConfig {
    private static TempadCancellerConfig current = new TempadCancellerConfig();

    private List<String> blockedDimensions = List.of();
    private List<String> blockedBiomes = List.of();

    // Reads config/tempadcanceller.json in the game directory; no file blocks nothing.
    public static void load() {
        Path file = Path.of("config", "tempadcanceller.json");
        try {
            // A missing file gives a fresh empty instance, so reloading after the file is deleted
            // drops any earlier blocks.
            current = Files.exists(file) ? new Gson().fromJson(Files.readString(file), TempadCancellerConfig.class) : new TempadCancellerConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isDimensionBlocked(String dimensionId) {
        // Ids match whole and exact, as in minecraft:the_nether.
        return current.blockedDimensions.contains(dimensionId);
    }

    public static boolean isBiomeBlocked(String biomeId) {
        return current.blockedBiomes.contains(biomeId);
    }
}
