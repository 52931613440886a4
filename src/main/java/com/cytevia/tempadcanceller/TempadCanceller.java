/*
 * Common mod entry point whose only startup work is loading the blocking configuration that the
 * mixins read.
 */
package com.cytevia.tempadcanceller;

import com.cytevia.tempadcanceller.config.TempadCancellerConfig;

import net.fabricmc.api.ModInitializer;

public class TempadCanceller implements ModInitializer {

    @Override
    public void onInitialize() {
        TempadCancellerConfig.load();
    }
}
