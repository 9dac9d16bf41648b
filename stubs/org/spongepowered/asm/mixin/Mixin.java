// Stand-in for Mixin's @Mixin: names the class a mixin targets; nothing here applies mixins.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
