// Stand-in for Minecraft's BlockState: the one state of a block.
package net.minecraft;

public class class_2680 {
    final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }
    public boolean method_27852(class_2248 block) { return this.block == block; }

    public void method_26181(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {
        block.method_9612(this, world, pos, sourceBlock, wireOrientation, notify);
    }
}
