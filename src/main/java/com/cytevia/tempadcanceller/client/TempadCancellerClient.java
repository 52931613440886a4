/*
 * Client entry point whose initializer performs no work.
 */
package com.cytevia.tempadcanceller.client;

import net.fabricmc.api.ClientModInitializer;

public class TempadCancellerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
