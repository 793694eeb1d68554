// Stand-in for Minecraft's server: its tick counter.
package net.minecraft.server;

public class MinecraftServer {
    public int ticks;

    public int method_3780() {
        return ticks;
    }
}
