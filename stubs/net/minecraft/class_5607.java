// Stand-in for Minecraft's TexturedModelData (class_5607): model data that builds its ModelPart.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5607 {
    private final class_5609 data;

    private class_5607(class_5609 data) {
        this.data = data;
    }

    /**
     * Texture size is ignored, unlike Minecraft, which keeps it.
     */
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data);
    }

    public class_630 method_32109() {
        Map<String, class_630> children = new HashMap<>();
        data.parts.forEach(name -> children.put(name, new class_630(Map.of())));
        return new class_630(children);
    }
}
