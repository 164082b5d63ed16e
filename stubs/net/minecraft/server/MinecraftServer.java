// Stand-in for Minecraft's server: its players, and a tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    /**
     * Runs only the end-tick listeners, whereas Minecraft also ticks worlds and runs start-tick
     * listeners.
     */
    public void tick() {
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK)
            listener.onEndTick(this);
    }
}
