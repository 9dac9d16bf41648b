// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod looks for, each registered with its item under its vanilla id.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248()),
            field_16999 = register("sweet_berry_bush", new class_2248()),
            field_10449 = register("poppy", new class_2248()),
            field_10234 = register("emerald_block", new class_2248()),
            field_10091 = register("redstone_wire", new class_2248()),
            field_27099 = register("candle", new class_2248()),
            field_10149 = register("oak_door", new class_2323());

    private static class_2248 register(String id, class_2248 block) {
        class_2960 identifier = new class_2960("minecraft", id);
        class_2378.method_10230(class_7923.field_41178, identifier, block.method_8389());
        return class_2378.method_10230(class_7923.field_41175, identifier, block);
    }
}
