// Stand-in for Minecraft's SculkShriekerBlock: steps on it are counted.
package net.minecraft;

public class class_7268 extends class_2248 {
    public int steps;

    public class_7268(class_4970.class_2251 settings) { super(settings); }
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) { steps++; }
}
