// Stand-in for Minecraft's JukeboxBlockEntity: one disc slot and its song player.
package net.minecraft;

public class class_2619 extends class_2586 {
    public final class_9794 player;
    private class_1799 stack = class_1799.field_8037;

    public class_2619(class_2338 pos, class_2680 state) {
        // No block entity type is given in this stub, whereas the game's jukebox entity passes its
        // registered type.
        super(null, pos, state);
        this.player = new class_9794(pos);
    }

    public class_1799 method_5438(int slot) { return stack; }

    public void method_54077(class_1799 stack) {
        this.stack = stack;
        if (stack.method_7960()) player.method_60755(field_11863, field_11863.method_8320(field_11867));
        else player.playing = true;
    }
}
