// Stand-in for Minecraft's Blocks: those the mod and its example use.
package net.minecraft;

import java.util.function.BiFunction;

public class class_2246 {
    public static final class_2248 AIR = block(null), field_10179 = block(null), field_27159 = block(null),
            field_10223 = block(class_2619::new), SCULK_SENSOR = block(class_5704::new),
            CALIBRATED_SCULK_SENSOR = new class_8236(new class_4970.class_2251(class_8239::new)),
            SCULK_SHRIEKER = new class_7268(new class_4970.class_2251(class_7133::new));

    static class_2248 block(BiFunction<class_2338, class_2680, class_2586> entity) { return new class_2248(new class_4970.class_2251(entity)); }
}
