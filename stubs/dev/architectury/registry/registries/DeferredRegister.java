// Stand-in for Architectury's DeferredRegister: register() puts every entry into the registry under modId:name.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, class_2378<T> registry) {
        return new DeferredRegister<>(modId, registry);
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new class_2960(modId, name), supplier);
        entries.add(entry);
        return entry;
    }

    /**
     * Architectury throws if register() is called a second time; this stub keeps no such flag and
     * puts every entry again on each call.
     */
    public void register() {
        for (RegistrySupplier<? extends T> entry : entries) {
            registry.entries.put(entry.getId(), entry.create());
        }
    }
}
