// Stand-in for Minecraft's Block, with one state.
package net.minecraft;

public class class_2248 extends class_4970 {
    final class_4970.class_2251 settings;
    private final class_2680 state = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) { this.settings = settings; }
    public class_2680 method_9564() { return state; }
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {}
}
