/*
 * Common entry point: init registers entity types and then item types, and registers entity
 * renderers only when Architectury reports the client environment; initClient does nothing.
 */
package dev.pelrivex.helpfulwizards;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import dev.pelrivex.helpfulwizards.registries.HWClientRegistration;
import dev.pelrivex.helpfulwizards.registries.HWEntityTypes;
import dev.pelrivex.helpfulwizards.registries.HWItemTypes;

public class HelpfulWizardsMod  {
    public static final String MOD_ID = "helpfulwizards";

    public static void init() {
        HWEntityTypes.register();
        HWItemTypes.register();

        if (Platform.getEnvironment() == Env.CLIENT) {
            HWClientRegistration.registerEntityRenderers();
        }
    }


    public static void initClient() { }
}
