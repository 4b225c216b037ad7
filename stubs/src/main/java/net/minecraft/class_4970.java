// Stand-in for Minecraft's AbstractBlock; its settings name the block entity the block makes, if any.
package net.minecraft;

import java.util.function.BiFunction;

public abstract class class_4970 {
    public record class_2251(BiFunction<class_2338, class_2680, class_2586> entity) {
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
    }
}
