// Stand-in for Minecraft's ServerWorld: counts the particles it is asked to show.
package net.minecraft;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final Multiset<class_2400> particles = HashMultiset.create();

    public class_3218(MinecraftServer server) {
        super(false, server);
    }

    /** No player is connected to the stand-in, so none is sent the particles. */
    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return 0;
    }
}
