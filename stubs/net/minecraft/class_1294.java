// Stand-in for Minecraft's StatusEffects (class_1294): BLINDNESS and DARKNESS.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5919 = new class_1291(), field_38092 = new class_1291();
}
