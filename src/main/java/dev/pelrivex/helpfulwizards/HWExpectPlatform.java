package dev.pelrivex.helpfulwizards;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.pelrivex.helpfulwizards.fabric.HWExpectPlatformImpl;

import java.nio.file.Path;

/**
 * Routes platform-specific calls to the fabric implementation class, which is the only one this
 * class references.
 */
public class HWExpectPlatform {

    /**
     * Gets the `config/` directory for this environment.
     *
     * @return the config path
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Path getConfigDirectory() {
        // The body delegates straight to HWExpectPlatformImpl, so this always returns whatever the
        // fabric side provides.
        return HWExpectPlatformImpl.getConfigDirectory();
    }
}
