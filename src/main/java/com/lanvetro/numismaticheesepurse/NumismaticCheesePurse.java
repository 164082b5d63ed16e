/*
 * Server-side auto-collect for players who opt in: the coin value CurrencyHelper finds in the
 * inventory is added to the player's CurrencyComponent. The packet receiver keeps
 * AUTO_COLLECT_PLAYERS in step with each ToggleAutoCollectPayload. Every SCAN_INTERVAL_TICKS
 * ticks, the end-of-tick handler walks the class_3222 list from method_3760().method_14571() and
 * calls collectCoinsForPlayer for those in the set. The payload must be registered before
 * registerGlobalReceiver uses its ID.
 */
package com.lanvetro.numismaticheesepurse;

import com.glisco.numismaticoverhaul.ModComponents;
import com.glisco.numismaticoverhaul.currency.CurrencyComponent;
import com.glisco.numismaticoverhaul.currency.CurrencyHelper;
import com.lanvetro.numismaticheesepurse.network.ToggleAutoCollectPayload;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NumismaticCheesePurse implements ModInitializer {

    public static final String MOD_ID = "numismatic-cheesepurse";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Keyed by the UUID from method_5667; adding a UUID already present or removing one that is
     * absent leaves the set unchanged, so repeated toggles with the same value have no further
     * effect.
     */
    public static final Set<UUID> AUTO_COLLECT_PLAYERS = new HashSet<>();

    // How often (in ticks) to run the absorption loop. 10 ticks = twice per second.
    // Lower = faster pickup; higher = less server load.
    private static final int SCAN_INTERVAL_TICKS = 10;
    /**
     * An instance field that only the tick lambda reads and writes, through its capture of this.
     */
    private int tickCounter = 0;

    @Override
    public void onInitialize() {
        LOGGER.info("[NumismaticCheesePurse] Initializing…");

        // ── Register payload type on the C2S channel ──────────────────────────
        PayloadTypeRegistry.playC2S()
                .register(ToggleAutoCollectPayload.ID, ToggleAutoCollectPayload.CODEC);

        // ── Receive toggle packet from client ─────────────────────────────────
        ServerPlayNetworking.registerGlobalReceiver(
                ToggleAutoCollectPayload.ID,
                (payload, context) -> {
                    var player = context.player();
                    var uuid   = player.method_5667();

                    if (payload.enabled()) {
                        AUTO_COLLECT_PLAYERS.add(uuid);
                        LOGGER.debug("[NumismaticCheesePurse] Auto-collect ENABLED for {}", player.method_5477().getString());
                    } else {
                        AUTO_COLLECT_PLAYERS.remove(uuid);
                        LOGGER.debug("[NumismaticCheesePurse] Auto-collect DISABLED for {}", player.method_5477().getString());
                    }
                }
        );

        // ── Server-side absorption tick ───────────────────────────────────────
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            // For counts 1 through 9 the handler returns early; on the tenth tick the counter goes
            // back to 0 and the scan runs, then the cycle repeats.
            if (tickCounter < SCAN_INTERVAL_TICKS) return;
            tickCounter = 0;

            // Players whose UUID is not in the set are skipped, so when no one has opted in, a
            // scan does no currency work.
            for (net.minecraft.class_3222 player : server.method_3760().method_14571()) {
                if (!AUTO_COLLECT_PLAYERS.contains(player.method_5667())) continue;

                collectCoinsForPlayer(player);
            }
        });

        LOGGER.info("[NumismaticCheesePurse] Ready.");
    }

    public static void collectCoinsForPlayer(net.minecraft.class_3222 player) {
        // Calculate total value of the coins in the inventory
        long totalValue = CurrencyHelper.getMoneyInInventory(player, true);

        // A zero or negative total leaves the currency component untouched.
        if (totalValue <= 0L) return;

        // Add the total value of all coins found to the player's purse
        CurrencyComponent currency = ModComponents.CURRENCY.get(player);

        currency.modify(totalValue);

        LOGGER.debug("[NumismaticCheesePurse] Collected {} bronze units for {}",
                totalValue, player.method_5477().getString());
    }
}
