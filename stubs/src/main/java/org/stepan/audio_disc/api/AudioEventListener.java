// Stand-in for Audio_disc's listener type.
package org.stepan.audio_disc.api;

public interface AudioEventListener {
    void onPlaybackStart(PlaybackStartEvent event);

    AudioModification modifyAudio(AudioModificationContext context);
}
