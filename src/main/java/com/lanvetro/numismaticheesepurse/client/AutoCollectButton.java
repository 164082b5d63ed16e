/*
 * Icon-only toggle for the client-wide auto-collect flag: pressing it flips the static flag,
 * rebuilds the tooltip to match, then runs the caller's callback. Drawing reads the flag each
 * frame to choose the on or off texture, so the icon follows the flag even if it changes
 * elsewhere.
 */
package com.lanvetro.numismaticheesepurse.client;

import com.lanvetro.numismaticheesepurse.NumismaticCheesePurseClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class AutoCollectButton extends class_4185 {
    public static final class_2960 TEX_ON =
            class_2960.method_60655("numismatic-cheesepurse", "textures/gui/auto_collect_on.png");
    public static final class_2960 TEX_OFF =
            class_2960.method_60655("numismatic-cheesepurse", "textures/gui/auto_collect_off.png");

    public AutoCollectButton(int x, int y, Runnable onToggle) {
        super(x, y, SIZE, SIZE, class_2561.method_43473(), (btn) -> {
            // Flipped before onToggle runs, so the callback sees the new value.
            NumismaticCheesePurseClient.autoCollectEnabled = !NumismaticCheesePurseClient.autoCollectEnabled;
            // Refresh tooltip
            refreshTooltipOn(btn);
            onToggle.run();
        }, (textSupplier) -> class_2561.method_43471(
                NumismaticCheesePurseClient.autoCollectEnabled
	                ? "numismaticheesepurse.button.tooltip.enabled"
	                : "numismaticheesepurse.button.tooltip.disabled"
	    )
    );
        // The press handler only refreshes the tooltip after a toggle, so the first one is set
        // here.
        refreshTooltipOn(this);
    }

    /**
     * The tooltip is a fixed object built from one key, so it goes stale unless rebuilt after each
     * change.
     */
    private static void refreshTooltipOn(class_4185 btn) {
        if (NumismaticCheesePurseClient.autoCollectEnabled) {
            btn.method_47400(class_7919.method_47407(class_2561.method_43471("numismaticheesepurse.button.tooltip.enabled")));
        } else {
            btn.method_47400(class_7919.method_47407(class_2561.method_43471("numismaticheesepurse.button.tooltip.disabled")));
        }
    }
    public static final int SIZE = 12;

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // No background drawn, just the icon

        class_2960 tex = NumismaticCheesePurseClient.autoCollectEnabled ? TEX_ON : TEX_OFF;
        // Region and texture size are both SIZE, so the whole 12 by 12 image is drawn at the
        // button's corner.
        context.method_25290(
                tex,
                method_46426(), method_46427(),
                0f, 0f, SIZE, SIZE, SIZE, SIZE
        );
    }
}
