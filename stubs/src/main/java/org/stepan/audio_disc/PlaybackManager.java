// Stand-in for Audio_disc's playback manager: which disc plays at each position, and whether a listener muted it.
package org.stepan.audio_disc;

import java.util.*;
import net.minecraft.*;
import org.stepan.audio_disc.api.*;

public class PlaybackManager {
    public record Playback(class_1799 disc, boolean muted) {}

    public final Map<class_2338, Playback> playing = new HashMap<>();
    private final List<AudioEventListener> listeners = new ArrayList<>();

    public void registerListener(AudioEventListener listener) { listeners.add(listener); }
    public void stopPlayback(class_2338 pos) { playing.remove(pos); }

    public void startPlayback(class_3218 world, class_2338 pos, class_1799 disc) {
        var context = new AudioModificationContext(world, pos);
        // Empty audio data from a listener silences the disc.
        boolean muted = listeners.stream().anyMatch(l -> l.modifyAudio(context).data() instanceof byte[] data && data.length == 0);
        playing.put(pos, new Playback(disc, muted));
        listeners.forEach(l -> l.onPlaybackStart(new PlaybackStartEvent(world, pos)));
    }
}
