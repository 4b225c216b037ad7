// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    /**
     * The type and state arguments are dropped in this stub, whereas the game's block entity keeps
     * both.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.field_11867 = pos; }
    public class_2338 method_11016() { return field_11867; }
}
