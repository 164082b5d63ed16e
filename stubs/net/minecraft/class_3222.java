// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    public final class_1661 inventory = new class_1661();
    /**
     * This UUID is random for each object, whereas Minecraft takes it from the player's profile.
     */
    private final UUID uuid = UUID.randomUUID();
    private final String name;

    public class_3222(String name) { this.name = name; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
}
