// Stand-in for Minecraft's ClientWorld (class_638): the client's copy of the world.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true, field_25179);
    }
}
