// Stand-in for Mixin's CallbackInfo: handed to an injected method.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
}
