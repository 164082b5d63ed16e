// Stand-in for Minecraft's DrawContext. No renderer: it records each draw, and fails on a missing texture.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Minecraft draws a placeholder instead.
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        draws.add(texture + " at (" + x + ", " + y + ") " + width + "x" + height);
    }
}
