// Stand-in for Fabric Loader: the environment the launcher set, and the config directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public EnvType environment = EnvType.SERVER;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return environment;
    }

    /** The working directory is the game directory. */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }
}
