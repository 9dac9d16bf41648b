// Stand-in for Minecraft's RegistryKey (class_5321): a constant that names a world.
package net.minecraft;

public final class class_5321 {
}
