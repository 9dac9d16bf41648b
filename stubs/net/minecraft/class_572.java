// Stand-in for Minecraft's BipedEntityModel (class_572), with EntityModel folded in: a humanoid's parts.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> {
    public final class_630 head, body, rightArm, leftArm, rightLeg, leftLeg;

    public class_572(class_630 root) {
        head = root.method_32086("head");
        body = root.method_32086("body");
        rightArm = root.method_32086("right_arm");
        leftArm = root.method_32086("left_arm");
        rightLeg = root.method_32086("right_leg");
        leftLeg = root.method_32086("left_leg");
    }

    /**
     * Only part names are kept; dilation and pivotOffsetY are ignored, unlike Minecraft.
     */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        return new class_5609(List.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
    }
}
