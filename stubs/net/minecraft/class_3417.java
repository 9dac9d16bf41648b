// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the mod plays, each under its intermediary name.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14713 = of("field_14713"), field_14729 = of("field_14729"), field_14797 = of("field_14797"),
            field_14865 = of("field_14865"), field_14879 = of("field_14879"), field_14967 = of("field_14967"),
            field_15057 = of("field_15057"), field_15115 = of("field_15115"), field_15233 = of("field_15233"),
            field_19149 = of("field_19149"), field_19153 = of("field_19153"), field_38068 = of("field_38068"),
            field_38075 = of("field_38075"), field_38830 = of("field_38830");

    private static class_3414 of(String name) {
        return class_3414.method_47908(new class_2960("minecraft", name));
    }
}
