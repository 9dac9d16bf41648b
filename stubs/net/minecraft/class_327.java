// Stand-in for Minecraft's TextRenderer (class_327): fonts are not drawn here.
package net.minecraft;

public class class_327 {
}
