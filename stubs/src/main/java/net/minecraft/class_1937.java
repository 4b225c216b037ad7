// Stand-in for Minecraft's World: one chunk, and redstone power per position that the caller sets.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final Map<class_2338, Integer> power = new HashMap<>();
    final class_2818 chunk = new class_2818(this);
    private final boolean client;

    public class_1937(boolean client) { this.client = client; }
    public class_2586 method_8321(class_2338 pos) { return chunk.entities.get(pos); }
    public class_2680 method_8320(class_2338 pos) { return chunk.method_8320(pos); }
    public boolean method_8608() { return client; }
    /**
     * Power is only what was put in the map, not drawn from neighbours.
     */
    public int method_49804(class_2338 pos) { return power.getOrDefault(pos, 0); }

    // As in the game: the old block entity is taken out, and the new block's one handed to the chunk.
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        chunk.method_12041(pos);
        chunk.states.put(pos, state);
        var entity = state.block.settings.entity();
        if (entity != null) chunk.method_12007(entity.apply(pos, state));
        return true;
    }
}
