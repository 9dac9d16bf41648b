// Stand-in for Minecraft's ParticleEffect (class_2394): a kind of particle; particles are not drawn here.
package net.minecraft;

public class class_2394 {
}
