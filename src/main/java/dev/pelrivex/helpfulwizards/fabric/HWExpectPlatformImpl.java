/*
 * Returns the config directory path by asking the Fabric loader instance for it.
 */
package dev.pelrivex.helpfulwizards.fabric;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class HWExpectPlatformImpl {
    public static Path getConfigDirectory() {
        return FabricLoader.getInstance().getConfigDir();
    }
}
