/*
 * A 12-pixel square button whose press flips the shared AutoCoinPurseClient.autoCollectEnabled
 * flag, and whose icon and tooltip both follow that flag. The press handler changes the flag
 * first, then the tooltip, then runs the caller's onToggle. A callback that reads the flag, as the
 * inventory screen's does, therefore sees the new value.
 */
package com.example.autocoinpurse.client;

import com.example.autocoinpurse.AutoCoinPurse;
import com.example.autocoinpurse.AutoCoinPurseClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class AutoCollectButton extends class_4185 {

    public static final class_2960 TEX_ON  = class_2960.method_60655(AutoCoinPurse.MOD_ID, "textures/gui/auto_collect_on.png");
    public static final class_2960 TEX_OFF = class_2960.method_60655(AutoCoinPurse.MOD_ID, "textures/gui/auto_collect_off.png");

    public static final int SIZE = 12;

    public AutoCollectButton(int x, int y, Runnable onToggle) {
        super(
                x, y, SIZE, SIZE,
                class_2561.method_43473(),
                btn -> {
                    AutoCoinPurseClient.autoCollectEnabled = !AutoCoinPurseClient.autoCollectEnabled;
                    refreshTooltipOn(btn);
                    onToggle.run();
                },
                textSupplier -> class_2561.method_43471(
                        AutoCoinPurseClient.autoCollectEnabled
                                ? "autocoinpurse.button.tooltip.enabled"
                                : "autocoinpurse.button.tooltip.disabled"
                )
        );

        // Sets the tooltip once when the button is built, since the press handler refreshes it
        // only after a flip.
        refreshTooltipOn(this);
    }

    private static void refreshTooltipOn(class_4185 btn) {
        if (AutoCoinPurseClient.autoCollectEnabled)
            btn.method_47400(class_7919.method_47407(class_2561.method_43471("autocoinpurse.button.tooltip.enabled")));
        else
            btn.method_47400(class_7919.method_47407(class_2561.method_43471("autocoinpurse.button.tooltip.disabled")));
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // The flag is read on every draw, so the icon follows the flag even when something else
        // changes it.
        class_2960 tex = AutoCoinPurseClient.autoCollectEnabled ? TEX_ON : TEX_OFF;

        // SIZE fills all four size arguments, so changing SIZE changes the drawn area and the
        // texture size together.
        context.method_25290(
                tex,
                this.method_46426(),
                this.method_46427(),
                0.0F, 0.0F,
                SIZE, SIZE,
                SIZE, SIZE
        );
    }
}
