// Stand-in for Audio_disc's playback start event.
package org.stepan.audio_disc.api;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

public record PlaybackStartEvent(class_3218 world, class_2338 jukeboxPos) {
}
