/*
 * Bridges an audio-disc playback library to the radio API. When a jukebox that SculkRadio reports
 * as a radio starts a track, the jukebox is connected to the network and its own audio is replaced
 * with empty data. Each connected node then restarts playback of the jukebox's current disc at the
 * node's own position, or disconnects itself if that slot is empty. On disconnect, the node stops
 * playback at its position.
 */
package nl.calbevia.sculk_radio.compat.audio_disc;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2619;

import nl.calbevia.sculk_radio.SculkRadio;

import org.stepan.audio_disc.Audio_disc;
import org.stepan.audio_disc.api.AudioEventListener;
import org.stepan.audio_disc.api.AudioModification;
import org.stepan.audio_disc.api.AudioModificationContext;
import org.stepan.audio_disc.api.PlaybackStartEvent;

public class AudioDiscListener implements AudioEventListener {
    @Override
    public void onPlaybackStart(PlaybackStartEvent event) {
        if (SculkRadio.api().isRadio(event.world(), event.jukeboxPos())) {
            // The connect callback reads the disc from the jukebox again each time it runs instead
            // of using the event's data, so a node that connects after the disc is taken out
            // disconnects rather than playing an empty stack.
            SculkRadio.api().connect(event.world(), event.jukeboxPos(), node -> {
                    var stack = getDisc(event.world(), event.jukeboxPos());
                    if (stack.method_7960()) {
                        node.disconnect();
                    } else {
                        Audio_disc.getPlaybackManager().startPlayback(
                                node.getWorld(),
                                node.getPos(),
                                stack
                        );
                    }
                },
                node -> Audio_disc.getPlaybackManager().stopPlayback(node.getPos()));
        }
    }

    @Override
    public AudioModification modifyAudio(AudioModificationContext context) {
        // Any non-radio jukebox gets noChange(), so only radios are muted and other jukeboxes play
        // as usual.
        if(SculkRadio.api().isRadio(context.world(), context.jukeboxPos())) {
            // Mute the jukebox itself when it acts as a radio
            return AudioModification.withModifiedData(new byte[0]);
        } else {
            return AudioModification.noChange();
        }
    }

    /**
     * Returns slot 0 of the block entity at pos when that is a class_2619, otherwise
     * class_1799.field_8037; the caller checks the result with method_7960 to choose between
     * playing and disconnecting.
     */
    private class_1799 getDisc(class_1937 world, class_2338 pos) {
        if (world.method_8321(pos) instanceof class_2619 jukebox) {
            return jukebox.method_5438(0);
        }
        return class_1799.field_8037;
    }
}
