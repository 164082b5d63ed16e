// Stand-in for Fabric API's ClientPlayNetworking: a payload goes through its codec to its receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static class_3222 player; // who this client plays as; the host sets it

    public static void join(class_3222 player) {
        ClientPlayNetworking.player = player;
        ClientPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(null, null, null));
    }

    public static void send(class_8710 payload) {
        var codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        if (codec == null)
            throw new IllegalArgumentException("Unregistered payload " + payload.method_56479().id());
        class_2540 buf = new class_2540(Unpooled.buffer());
        codec.encode(buf, payload);
        // Handed straight to the server; Fabric API sends it over the network.
        ServerPlayNetworking.receive(codec.decode(buf), player);
    }
}
