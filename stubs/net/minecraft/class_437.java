// Stand-in for Minecraft's Screen (class_437): a GUI screen with its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final List<class_4185> children = new ArrayList<>();
    public int field_22789, field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;

    /**
     * The title is dropped, while Minecraft's Screen keeps it.
     */
    protected class_437(class_2561 title) {
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T drawableElement) {
        children.add(drawableElement);
        return drawableElement;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /**
     * Draws nothing, unlike Minecraft, whose Screen renders its added buttons.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 context) {
    }

    public boolean method_25421() {
        return true;
    }
}
