// Stand-in for Numismatic Overhaul's ModComponents: each player's own purse.
package com.glisco.numismaticoverhaul;

import com.glisco.numismaticoverhaul.currency.CurrencyComponent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;

public final class ModComponents {
    /**
     * Purses live in this static map, unlike Numismatic Overhaul, where the player carries them.
     */
    public static final Map<class_3222, CurrencyComponent> CURRENCY = new HashMap<>() {
        @Override
        public CurrencyComponent get(Object player) { return computeIfAbsent((class_3222) player, p -> new CurrencyComponent()); }
    };
}
