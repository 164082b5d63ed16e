/*
 * Adds an AutoCollectButton to the class_490 screen at the end of its init. The button is placed
 * relative to a 176-by-166 area centred in field_22789 by field_22790. Each press sends the new
 * flag to the server as a ToggleAutoCollectPayload.
 */
package com.example.autocoinpurse.mixin;

import com.example.autocoinpurse.AutoCoinPurseClient;
import com.example.autocoinpurse.client.AutoCollectButton;
import com.example.autocoinpurse.network.ToggleAutoCollectPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_485;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> {

    public InventoryScreenMixin(class_1723 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void autocoinpurse$injectToggleButton(CallbackInfo ci) {
        int guiLeft = (this.field_22789 - 176) / 2;
        int guiTop  = (this.field_22790 - 166) / 2;

        // For example, with field_22789 at 480 and field_22790 at 270, guiLeft is 152 and guiTop
        // is 52, so the button lands at x 152+32-6+1 = 179 and y 52+76-12-55 = 61.
        int btnX = guiLeft + 32 - AutoCollectButton.SIZE / 2 + 1;
        int btnY = guiTop  + 76 - AutoCollectButton.SIZE - 55;

        AutoCollectButton button = new AutoCollectButton(
                btnX, btnY,
                () -> ClientPlayNetworking.send(
                        new ToggleAutoCollectPayload(AutoCoinPurseClient.autoCollectEnabled)
                )
        );

        this.method_37063(button);
    }
}
