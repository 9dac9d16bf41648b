// Stand-in for Mixin's @Inject: the method and point a mixin injects at.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
