// Stand-in for Minecraft's Screen; open() and children() are the host's.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected int field_22789;
    protected int field_22790;
    private final List<Object> children = new ArrayList<>();

    /**
     * Only one list is kept here, whereas Minecraft also tracks drawables and selectables.
     */
    protected <T> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_25426() {
    }

    public void open(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    public List<Object> children() { return children; }
}
