// Stand-in for Minecraft's Items (class_1802): POPPY, COOKIE and EMERALD.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8880 = class_2246.field_10449.method_8389();
    public static final class_1792 field_8423 = register("cookie"), field_8687 = register("emerald");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), new class_1792(new class_1792.class_1793()));
    }
}
