// Stand-in for Minecraft's WorldChunk: the block states and block entities of its world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2818 {
    final class_1937 field_12858;
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> entities = new HashMap<>();

    class_2818(class_1937 world) { this.field_12858 = world; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.AIR.method_9564()); }
    public class_1937 method_12200() { return field_12858; }

    public void method_12007(class_2586 blockEntity) {
        blockEntity.field_11863 = field_12858;
        entities.put(blockEntity.method_11016(), blockEntity);
    }

    public void method_12041(class_2338 pos) {
        // The removed entity is never marked removed in this stub, unlike the game's chunk, which
        // also marks it removed.
        class_2586 blockEntity = entities.remove(pos);
        if (blockEntity != null && field_12858 instanceof class_3218 world) method_32918(blockEntity, world);
    }

    public void method_32918(class_2586 blockEntity, class_3218 world) {}
}
