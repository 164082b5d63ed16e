// Stand-in for Numismatic Overhaul's CurrencyHelper.
package com.glisco.numismaticoverhaul.currency;

import com.glisco.numismaticoverhaul.item.CoinItem;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class CurrencyHelper {
    /**
     * Counts coins only, whereas Numismatic Overhaul also counts its money bags.
     */
    public static long getMoneyInInventory(class_3222 player, boolean remove) {
        long total = 0;
        for (class_1799 stack : player.inventory.stacks)
            if (stack.item() instanceof CoinItem coin) total += coin.value * stack.count();
        if (remove) player.inventory.stacks.removeIf(stack -> stack.item() instanceof CoinItem);
        return total;
    }
}
