/*
 * Client-side hookup of the wizard entity to its model layer and renderer through Architectury's
 * registries.
 */
package dev.pelrivex.helpfulwizards.registries;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;
import dev.pelrivex.helpfulwizards.entities.models.WizardModel;
import dev.pelrivex.helpfulwizards.entities.renderers.WizardRenderer;

public class HWClientRegistration {
    public static void registerItemModels() {

    }

    public static void registerEntityRenderers(){
        // The layer is keyed by WizardModel.LAYER_LOCATION, and the renderer is tied to the WIZARD
        // supplier rather than to an already resolved type.
        EntityModelLayerRegistry.register(WizardModel.LAYER_LOCATION, WizardModel::createBodyLayer);
        EntityRendererRegistry.register(HWEntityTypes.WIZARD, WizardRenderer::new);
    }
}
