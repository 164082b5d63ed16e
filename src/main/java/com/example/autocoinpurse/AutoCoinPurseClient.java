/*
 * Sends the client's stored auto-collect choice to the server each time the client joins, so the
 * server's set matches it after every connection; autoCollectEnabled starts false on each launch,
 * so a join before any toggle sends false.
 */
package com.example.autocoinpurse;

import com.example.autocoinpurse.network.ToggleAutoCollectPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class AutoCoinPurseClient implements ClientModInitializer {

    public static boolean autoCollectEnabled = false;

    @Override
    public void onInitializeClient() {
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) ->
                ClientPlayNetworking.send(new ToggleAutoCollectPayload(autoCollectEnabled)));
    }
}
