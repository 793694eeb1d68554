// Stand-in for Minecraft's Registry; the two registry keys the mod names stand for the registries themselves.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class class_2378<T> {
    public static final class_2378<class_1299<?>> field_25107 = new class_2378<>();
    public static final class_2378<class_1792> field_25108 = new class_2378<>();

    public final BiMap<class_2960, T> entries = HashBiMap.create();

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T value) {
        return entries.inverse().get(value);
    }
}
