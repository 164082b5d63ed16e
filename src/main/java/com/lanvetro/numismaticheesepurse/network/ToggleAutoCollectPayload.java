/*
 * Network message carrying the client's auto-collect on or off state, identified by a namespaced
 * ID.
 */
package com.lanvetro.numismaticheesepurse.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToggleAutoCollectPayload(boolean enabled) implements class_8710 {
    public static final class_8710.class_9154<ToggleAutoCollectPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("numismatic-cheesepurse", "toggle_auto_collect"));

    /**
     * Writes and reads exactly one boolean; both sides must use this same codec or the message is
     * misread.
     */
    public static final class_9139<class_2540, ToggleAutoCollectPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> buf.method_52964(payload.enabled()),
                    buf -> new ToggleAutoCollectPayload(buf.readBoolean())
            );


    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
