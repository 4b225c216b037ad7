// Stand-in for Minecraft's SculkShriekerBlockEntity: shrieks are counted.
package net.minecraft;

public class class_7133 extends class_2586 {
    public int shrieks;

    public class_7133(class_2338 pos, class_2680 state) { super(null, pos, state); }
    /**
     * These only count calls, where Minecraft's shrieker acts on the world.
     */
    public void method_43141(class_3218 world, class_3222 player) { shrieks++; }
    public void method_44017(class_3218 world, class_1297 entity) { shrieks++; }
}
