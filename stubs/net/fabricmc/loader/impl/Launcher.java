// Stand-in for Fabric Loader's launcher: reads fabric.mod.json, runs the mod's entrypoints, then shows what the mod registered.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public final class Launcher {
    /** Starts the mod as a client or a server (the argument, server by default) and prints its registrations. */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        EnvType env = EnvType.valueOf((args.length > 0 ? args[0] : "server").toUpperCase(Locale.ROOT));
        launch(env);
        System.out.println("entity types: " + class_2378.field_25107.entries.keySet());
        System.out.println("items: " + class_2378.field_25108.entries.keySet());
        class_2378.field_25107.entries.forEach((id, type) -> {
            System.out.printf("%s: %s x %s, %s%n", id, type.width, type.height, type.group);
            if (type.attributes != null) {
                type.attributes.values.forEach((attribute, value) -> System.out.println("  " + attribute.method_26830() + " = " + value));
            }
            class_1317.Rule rule = class_1317.RULES.get(type);
            if (rule != null) {
                System.out.println("  spawn rule: " + rule.location() + " / " + rule.heightmap());
            }
        });
        EntityModelLayerRegistry.LAYERS.keySet().forEach(layer -> System.out.println("model layer: " + layer));
        EntityRendererRegistry.RENDERERS.keySet().forEach(type -> System.out.println(
                "renderer: " + class_2378.field_25107.method_10221(type.get()) + " -> " + renderer(type.get()).getClass().getName()));
        FabricModelPredicateProviderRegistry.PROVIDERS.cellSet().forEach(cell -> System.out.println(
                "item model predicate: " + class_2378.field_25108.method_10221(cell.getRowKey()) + " " + cell.getColumnKey()));
    }

    /** Does the loader's part: main entrypoints, then on a client the client entrypoints. */
    public static void launch(EnvType env) throws IOException, ReflectiveOperationException {
        FabricLoader.getInstance().environment = env;
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // A missing main or client list throws here; Fabric Loader treats a missing list as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) instantiate(name)).onInitialize();
        }
        // Server entrypoints are never run here; Fabric Loader runs them on a dedicated server.
        if (env == EnvType.CLIENT) {
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) instantiate(name)).onInitializeClient();
            }
        }
    }

    private static Object instantiate(JsonElement name) throws ReflectiveOperationException {
        // Only plain class names with a no-argument constructor work here; Fabric Loader also
        // accepts adapter objects and method or field references.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Makes the renderer registered for the type, as the game does when it loads its renderers. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> class_897<T> renderer(class_1299<T> type) {
        for (var entry : EntityRendererRegistry.RENDERERS.entrySet()) {
            if (entry.getKey().get() == type) {
                return ((class_5617<T>) entry.getValue()).create(new class_5617.class_5618(EntityModelLayerRegistry.LAYERS));
            }
        }
        return null;
    }
}
