// Stand-in for Minecraft's JukeboxManager, the jukebox's song player.
package net.minecraft;

public class class_9794 {
    private final class_2338 field_52035;
    /**
     * Only code in this package can set this true.
     */
    boolean playing;

    class_9794(class_2338 pos) { this.field_52035 = pos; }
    public boolean method_60754() { return playing; }
    public void method_60755(class_1936 world, class_2680 state) { playing = false; }
    public void method_60760(class_1936 world, class_2680 state) {}
}
