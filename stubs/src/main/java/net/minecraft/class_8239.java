// Stand-in for Minecraft's CalibratedSculkSensorBlockEntity.
package net.minecraft;

public class class_8239 extends class_5704 {
    public class_8239(class_2338 pos, class_2680 state) { super(pos, state); }
}
