// Stand-in for Minecraft's MinecraftServer: only named as the template mixin's target.
package net.minecraft.server;

public class MinecraftServer {
}
