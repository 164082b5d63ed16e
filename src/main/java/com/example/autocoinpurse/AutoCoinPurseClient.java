package com.example.autocoinpurse;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AutoCoinPurseClient implements ClientModInitializer {

    public static boolean autoCollectEnabled = false;

    @Override
    public void onInitializeClient() {
    }
}
