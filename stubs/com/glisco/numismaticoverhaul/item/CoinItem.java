// Stand-in for Numismatic Overhaul's coins, each worth its value in bronze units.
package com.glisco.numismaticoverhaul.item;

import net.minecraft.class_1792;

public class CoinItem extends class_1792 {
    public static final CoinItem BRONZE = new CoinItem(1);
    public static final CoinItem SILVER = new CoinItem(100);
    public static final CoinItem GOLD = new CoinItem(10000);

    public final long value;

    private CoinItem(long value) { this.value = value; }
}
