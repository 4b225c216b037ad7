// Stand-in for Minecraft's GameEvent: the resonate events, and a step for any other.
package net.minecraft;

public class class_5712 {
    /**
     * Each entry here is a bare new object with no registry behind it, unlike Minecraft, whose
     * game events are registered entries.
     */
    public static final class_6880<class_5712> field_43308 = new class_6880<>(), field_43309 = new class_6880<>(),
            field_43310 = new class_6880<>(), field_43311 = new class_6880<>(), field_43312 = new class_6880<>(),
            field_43313 = new class_6880<>(), field_43314 = new class_6880<>(), field_43315 = new class_6880<>(),
            field_43316 = new class_6880<>(), field_43317 = new class_6880<>(), field_43318 = new class_6880<>(),
            field_43319 = new class_6880<>(), field_43320 = new class_6880<>(), field_43321 = new class_6880<>(),
            field_43322 = new class_6880<>(), STEP = new class_6880<>();

    public static class class_7397 {
    }
}
