package dev.quarono.ftbxaerocompat;

import lombok.SneakyThrows;

import net.minecraft.client.main.Main;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the host before any test class loads, so that the tests run through the mixins.
 */
public class HostListener implements LauncherSessionListener {
    /**
     * Runs once per launcher session, so every test class shares one started host.
     */
    @Override
    @SneakyThrows
    public void launcherSessionOpened(LauncherSession session) {
        Main.start();
    }
}
