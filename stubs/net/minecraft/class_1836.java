// Stand-in for Minecraft's TooltipContext (class_1836): how a tooltip is shown.
package net.minecraft;

public interface class_1836 {
}
