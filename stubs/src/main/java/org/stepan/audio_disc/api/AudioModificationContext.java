// Stand-in for Audio_disc's modification context.
package org.stepan.audio_disc.api;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

public record AudioModificationContext(class_3218 world, class_2338 jukeboxPos) {
}
