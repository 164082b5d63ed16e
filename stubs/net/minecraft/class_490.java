// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_485<class_1723> {
    public class_490(class_1661 inventory) { super(new class_1723(), inventory, class_2561.method_43473()); }

    /**
     * Adds no children here, whereas Minecraft's inventory screen adds the recipe book button.
     */
    @Override
    protected void method_25426() { super.method_25426(); }
}
