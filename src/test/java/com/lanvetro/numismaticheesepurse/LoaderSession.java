package com.lanvetro.numismaticheesepurse;

import net.fabricmc.loader.FabricLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the mod before any test class, and so any Minecraft class, loads. */
public class LoaderSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // launcherSessionOpened declares no checked exceptions, so start's are wrapped.
        try {
            FabricLoader.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
