// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod shows.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11201 = new class_2394(), field_11211 = new class_2394(), field_11233 = new class_2394(),
            field_22246 = new class_2394();
}
