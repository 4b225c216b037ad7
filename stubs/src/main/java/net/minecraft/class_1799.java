// Stand-in for Minecraft's ItemStack: an item name, or none for the empty stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final String item;

    public class_1799(String item) { this.item = item; }
    /**
     * Empty only for a null item; the game's stack is also empty at count zero or for air.
     */
    public boolean method_7960() { return item == null; }
    public String toString() { return item; }
}
