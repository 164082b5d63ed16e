// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_485<T> extends class_437 {
    /**
     * Arguments ignored; Minecraft's HandledScreen keeps them and a 176x166 panel size.
     */
    public class_485(T handler, class_1661 inventory, class_2561 title) {
        // nothing here reads them
    }
}
