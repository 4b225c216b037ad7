// Stand-in for Minecraft's CalibratedSculkSensorBlock.
package net.minecraft;

public class class_8236 extends class_2248 {
    public class_8236(class_4970.class_2251 settings) { super(settings); }
}
