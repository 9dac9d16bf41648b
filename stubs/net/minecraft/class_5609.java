// Stand-in for Minecraft's ModelData (class_5609): the names of a model's parts.
package net.minecraft;

import java.util.List;

public class class_5609 {
    final List<String> parts;

    class_5609(List<String> parts) {
        this.parts = parts;
    }
}
