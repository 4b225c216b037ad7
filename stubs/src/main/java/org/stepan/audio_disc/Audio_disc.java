// Stand-in for the Audio_disc mod: its API and its playback manager are one object here.
package org.stepan.audio_disc;

public class Audio_disc {
    private static final PlaybackManager MANAGER = new PlaybackManager();

    public static PlaybackManager getAPI() { return MANAGER; }
    public static PlaybackManager getPlaybackManager() { return MANAGER; }
}
