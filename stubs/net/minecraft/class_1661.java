// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    /**
     * A growing list here; Minecraft's inventory has fixed slots holding empty stacks.
     */
    public final List<class_1799> stacks = new ArrayList<>();
}
