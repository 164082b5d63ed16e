// Stand-in for Fabric API's ClientPlayConnectionEvents; ClientPlayNetworking.join() fires JOIN.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        void onPlayReady(Object handler, Object sender, Object client);
    }
}
