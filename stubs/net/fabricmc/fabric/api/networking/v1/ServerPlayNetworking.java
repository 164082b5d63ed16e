// Stand-in for Fabric API's ServerPlayNetworking: each payload id's receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> receivers = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { receivers.put(id, handler); }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload, class_3222 player) {
        var handler = (PlayPayloadHandler<class_8710>) receivers.get(payload.method_56479());
        // Runs the handler at once inside send, whereas Fabric API runs it on the server thread.
        if (handler != null) handler.receive(payload, new Context(player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player) {
    }
}
