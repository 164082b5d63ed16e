/*
 * Moves coin value from a player's inventory into their Numismatic Overhaul currency component on
 * the server, for players who have opted in. onInitialize registers the ToggleAutoCollectPayload
 * type, then a receiver that adds or removes the sender's UUID in AUTO_COLLECT_PLAYERS, then an
 * end-of-tick handler. Every SCAN_INTERVAL_TICKS ticks that handler calls collectCoinsForPlayer
 * for each class_3222 whose UUID is in the set. The payload type is registered before the receiver
 * that uses its ID.
 */
package com.example.autocoinpurse;

import com.example.autocoinpurse.network.ToggleAutoCollectPayload;
import com.glisco.numismaticoverhaul.ModComponents;
import com.glisco.numismaticoverhaul.currency.CurrencyComponent;
import com.glisco.numismaticoverhaul.currency.CurrencyHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoCoinPurse implements ModInitializer {

    public static final String MOD_ID = "autocoinpurse";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shared by the packet receiver and the tick handler, and the only opt-in state the server
     * keeps; an entry stays until a payload with false arrives.
     */
    public static final Set<UUID> AUTO_COLLECT_PLAYERS = new HashSet<>();

    private static final int SCAN_INTERVAL_TICKS = 10;
    private int tickCounter = 0;

    @Override
    public void onInitialize() {
        LOGGER.info("[AutoCoinPurse] Initializing…");

        PayloadTypeRegistry.playC2S()
                .register(ToggleAutoCollectPayload.ID, ToggleAutoCollectPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(
                ToggleAutoCollectPayload.ID,
                (payload, context) -> {
                    var player = context.player();
                    var uuid = player.method_5667();

                    if (payload.enabled()) {
                        AUTO_COLLECT_PLAYERS.add(uuid);
                        LOGGER.debug("[AutoCoinPurse] Auto-collect ENABLED for {}", player.method_5477().getString());
                    } else {
                        AUTO_COLLECT_PLAYERS.remove(uuid);
                        LOGGER.debug("[AutoCoinPurse] Auto-collect DISABLED for {}", player.method_5477().getString());
                    }
                }
        );

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            // With an interval of 10, ticks 1 to 9 return here, and tick 10 resets the counter and
            // scans, so a scan runs on every tenth tick.
            if (tickCounter < SCAN_INTERVAL_TICKS) return;
            tickCounter = 0;

            for (net.minecraft.class_3222 player : server.method_3760().method_14571()) {
                if (!AUTO_COLLECT_PLAYERS.contains(player.method_5667())) continue;

                collectCoinsForPlayer(player);
            }
        });

        LOGGER.info("[AutoCoinPurse] Ready.");
    }

    public static void collectCoinsForPlayer(net.minecraft.class_3222 player) {
        long totalValue = CurrencyHelper.getMoneyInInventory(player, true);

        // An empty inventory gives 0, so modify is never called with a zero or negative amount.
        if (totalValue <= 0L) return;

        CurrencyComponent currency = ModComponents.CURRENCY.get(player);

        currency.modify(totalValue);

        LOGGER.debug("[AutoCoinPurse] Collected {} bronze units for {}",
                totalValue, player.method_5477().getString());
    }
}
