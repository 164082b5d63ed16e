package com.lanvetro.numismaticheesepurse;

import static org.junit.jupiter.api.Assertions.*;

import com.glisco.numismaticoverhaul.ModComponents;
import com.glisco.numismaticoverhaul.item.CoinItem;
import com.lanvetro.numismaticheesepurse.client.AutoCollectButton;
import com.lanvetro.numismaticheesepurse.network.ToggleAutoCollectPayload;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NumismaticCheesePurseTest {

    @BeforeEach
    void clientStartsWithAutoCollectOff() {
        // A press flips this flag, so a leftover true from an earlier test would make the first
        // press turn collecting off.
        NumismaticCheesePurseClient.autoCollectEnabled = false;
    }

    /** The player's client opens the inventory at 427x240: the panel's corner is at (125, 37). */
    private static AutoCollectButton openInventory(class_3222 player) {
        // send passes this player to the server receiver, so it must be set before any press.
        ClientPlayNetworking.player = player;
        class_490 screen = new class_490(player.inventory);
        screen.open(427, 240);
        assertEquals(1, screen.children().size());
        return (AutoCollectButton) screen.children().get(0);
    }

    private static String drawn(AutoCollectButton button) {
        class_332 context = new class_332();
        button.render(context, 0, 0, 0f);
        // The button's only recorded draw is its texture string with position and size.
        return context.draws.get(0);
    }

    @Test
    void startRegistersThePayloadAndOneTickListener() {
        // Both checks rely on the loader having already run the main entrypoint once, and exactly
        // one tick listener is expected.
        assertNotNull(PayloadTypeRegistry.playC2S().codec(ToggleAutoCollectPayload.ID));
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.size());
    }

    @Test
    void inventoryScreenShowsTheButtonOff() {
        AutoCollectButton button = openInventory(new class_3222("Alex"));

        assertEquals(List.of(12, 12), List.of(button.width(), button.height()));
        // The panel corner is ((427 - 176) / 2, (240 - 166) / 2) = (125, 37), so the button sits
        // 27 right and 9 down of it.
        assertEquals("numismatic-cheesepurse:textures/gui/auto_collect_off.png at (152, 46) 12x12", drawn(button));
        assertEquals("Auto-collect coins: disabled", button.tooltip().message().getString());
        assertEquals("Auto-collect coins: disabled", button.narration().getString());
    }

    @Test
    void pressingTheButtonTogglesThePlayerOnTheServer() {
        class_3222 player = new class_3222("Alex");
        AutoCollectButton button = openInventory(player);

        // One press flips the client flag, the tooltip and the texture follow it, and the payload
        // adds the UUID on the server.
        button.press();
        assertTrue(NumismaticCheesePurseClient.autoCollectEnabled);
        assertEquals("Auto-collect coins: enabled", button.tooltip().message().getString());
        assertTrue(drawn(button).contains("auto_collect_on.png"));
        assertTrue(NumismaticCheesePurse.AUTO_COLLECT_PLAYERS.contains(player.method_5667()));

        // Clearing the set stands for a server restart; joining again makes the client send its
        // state, so true is restored.
        NumismaticCheesePurse.AUTO_COLLECT_PLAYERS.clear(); // the server restarts, and the client joins it again
        ClientPlayNetworking.join(player);
        assertTrue(NumismaticCheesePurse.AUTO_COLLECT_PLAYERS.contains(player.method_5667()));

        // A second press flips the flag to false, and the payload removes the UUID.
        button.press();
        assertFalse(NumismaticCheesePurse.AUTO_COLLECT_PLAYERS.contains(player.method_5667()));
    }

    @Test
    void everyTenthTickMovesTheCoinsOfPlayersWhoTurnedItOn() {
        MinecraftServer server = new MinecraftServer();
        class_1799 stick = new class_1799(new class_1792(), 3);
        class_1799 gold = new class_1799(CoinItem.GOLD, 2);
        class_3222 on = new class_3222("On"), off = new class_3222("Off"), broke = new class_3222("Broke");
        // On holds 5 bronze, 2 silver and 2 gold beside a stick, worth 5 + 200 + 20000 = 20205
        // bronze units.
        on.inventory.stacks.addAll(List.of(new class_1799(CoinItem.BRONZE, 5), stick, new class_1799(CoinItem.SILVER, 2), gold));
        off.inventory.stacks.add(gold);
        server.method_3760().method_14571().addAll(List.of(on, off, broke));
        openInventory(on).press();
        // The flag is one static shared by every simulated client, so it is reset here; otherwise
        // Broke's press would turn collecting off.
        NumismaticCheesePurseClient.autoCollectEnabled = false; // the next player's own client
        openInventory(broke).press();

        // Nine ticks move nothing, so coins are collected only on the tenth tick.
        for (int i = 0; i < 9; i++) server.tick();
        assertEquals(0, ModComponents.CURRENCY.get(on).getValue());

        server.tick();
        assertEquals(5 + 200 + 20000, ModComponents.CURRENCY.get(on).getValue());
        // Only coin stacks leave the inventory; the stick stays.
        assertEquals(List.of(stick), on.inventory.stacks);
        // Off never pressed, so both the gold and an empty purse remain.
        assertEquals(List.of(gold), off.inventory.stacks);
        assertEquals(0, ModComponents.CURRENCY.get(off).getValue());
        assertEquals(0, ModComponents.CURRENCY.get(broke).getValue());
    }
}
