// Stand-in for Audio_disc's audio modification: new audio data, or none for no change.
package org.stepan.audio_disc.api;

public record AudioModification(byte[] data) {
    public static AudioModification withModifiedData(byte[] data) { return new AudioModification(data); }
    public static AudioModification noChange() { return new AudioModification(null); }
}
