package com.lanvetro.numismaticheesepurse;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NumismaticCheesePurseClient implements ClientModInitializer {

    public static boolean autoCollectEnabled = false;

    @Override
    public void onInitializeClient() {
    }
}
