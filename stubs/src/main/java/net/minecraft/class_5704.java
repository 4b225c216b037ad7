// Stand-in for Minecraft's SculkSensorBlockEntity and its vibration callback, which accepts every vibration.
package net.minecraft;

public class class_5704 extends class_2586 {
    public final class_8241 callback;

    public class_5704(class_2338 pos, class_2680 state) {
        super(null, pos, state);
        this.callback = new class_8241(pos);
    }

    public static class class_8241 {
        protected final class_2338 field_44617;

        class_8241(class_2338 pos) { this.field_44617 = pos; }
        public boolean method_32970(class_3218 world, class_2338 pos, class_6880<class_5712> event, class_5712.class_7397 emitter) { return true; }
    }
}
