// The host's part for a short run: builds a radio in a server world and plays a disc on it through Audio_disc.
package example;

import java.util.List;
import net.minecraft.*;
import org.stepan.audio_disc.Audio_disc;

public class Example {
    public static void main(String[] args) {
        var world = new class_3218();
        // The jukebox, a receiver in reach, one relayed by a repeater at 7 1 0, and a calibrated one.
        var spots = List.of(new class_2338(0, 0, 0), new class_2338(4, 1, 0), new class_2338(12, 1, 0), new class_2338(0, 1, 4));
        world.power.put(spots.get(3), 5);
        place(world, new class_2338(0, 1, 0), class_2246.field_10223, class_2246.SCULK_SHRIEKER);
        place(world, spots.get(1), class_2246.field_10179, class_2246.SCULK_SENSOR);
        place(world, new class_2338(7, 1, 0), class_2246.field_27159, class_2246.SCULK_SENSOR);
        place(world, spots.get(2), class_2246.field_10179, class_2246.SCULK_SENSOR);
        place(world, spots.get(3), class_2246.field_10179, class_2246.CALIBRATED_SCULK_SENSOR);
        var manager = Audio_disc.getPlaybackManager();
        for (var disc : List.of(new class_1799("music_disc_cat"), class_1799.field_8037)) {
            ((class_2619) world.method_8321(spots.get(0))).method_54077(disc);
            if (disc.method_7960()) manager.stopPlayback(spots.get(0));
            else manager.startPlayback(world, spots.get(0), disc);
            System.out.println(disc.method_7960() ? "Disc taken out:" : "Disc in the jukebox:");
            for (var pos : spots) {
                var playback = manager.playing.get(pos);
                System.out.println("  " + pos + ": " + (playback == null ? "silent" : playback.disc() + (playback.muted() ? ", muted" : " plays")));
            }
        }
    }

    // Places the support block, then the sculk block on it, as a player would.
    public static <T> T place(class_1937 world, class_2338 pos, class_2248 support, class_2248 block) {
        world.method_8652(pos.method_10074(), support.method_9564(), 3);
        world.method_8652(pos, block.method_9564(), 3);
        return (T) world.method_8321(pos);
    }
}
