// Stand-in for Minecraft's MutableText.
package net.minecraft;

public record class_5250(String text, boolean translatable) implements class_2561 {
    @Override
    public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
}
