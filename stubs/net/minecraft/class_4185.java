// Stand-in for Minecraft's ButtonWidget; press(), render(), tooltip(), narration() are the host's.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 {
    private final int x, y, width, height;
    private final class_2561 message;
    private final class_4241 onPress;
    private final class_7841 narrationSupplier;
    private class_7919 tooltip;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
        this.narrationSupplier = narrationSupplier;
    }

    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int width() { return width; }
    public int height() { return height; }

    /**
     * Draws nothing here, whereas Minecraft's button draws its background and message, so only a
     * subclass's own drawing is recorded.
     */
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void press() { onPress.onPress(this); }
    public void render(class_332 context, int mouseX, int mouseY, float delta) { method_48579(context, mouseX, mouseY, delta); }
    public class_7919 tooltip() { return tooltip; }
    public class_5250 narration() { return narrationSupplier.createNarrationMessage(() -> class_2561.method_43470(message.getString())); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> message);
    }
}
