/*
 * Adds the auto-collect toggle to the player inventory screen after the screen's own init has
 * finished. It places the button at a fixed offset inside the centred panel and sends the new flag
 * value to the server on every press.
 */
package com.lanvetro.numismaticheesepurse.mixin;

import com.lanvetro.numismaticheesepurse.NumismaticCheesePurseClient;
import com.lanvetro.numismaticheesepurse.client.AutoCollectButton;
import com.lanvetro.numismaticheesepurse.network.ToggleAutoCollectPayload;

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
        // Top-left corner of the 176x166 inventory panel
        int guiLeft = (this.field_22789 - 176) / 2;
        // Example: a 400 by 300 screen gives guiLeft 112 and guiTop 67.
        int guiTop = (this.field_22790 - 166) / 2;

	    // Position relative to the panel's top-left corner
	    int btnX = guiLeft + 32 - AutoCollectButton.SIZE / 2 + 1;
	    int btnY = guiTop + 76 - AutoCollectButton.SIZE - 55;

        // The callback runs after the button has flipped the flag, so the payload carries the new
        // state.
        AutoCollectButton button = new AutoCollectButton(btnX, btnY, () -> {
            // Send toggle packet to server
            ClientPlayNetworking.send(new ToggleAutoCollectPayload(NumismaticCheesePurseClient.autoCollectEnabled));
        });

        this.method_37063(button);
    }
}
