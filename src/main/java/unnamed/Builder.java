/*
 * Collects three audio-offload flags and turns them into media3's AudioOffloadSupport.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class Builder {
    public boolean isFormatSupported;
    public boolean isGaplessSupported;
    public boolean isSpeedChangeSupported;

    public AudioOffloadSupport build() {
        // Gapless or speed-change support is refused without format support: format false with
        // gapless true throws, while all three false builds a result with no offload.
        if (!this.isFormatSupported && (this.isGaplessSupported || this.isSpeedChangeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new AudioOffloadSupport.Builder().setIsFormatSupported(this.isFormatSupported).setIsGaplessSupported(this.isGaplessSupported).setIsSpeedChangeSupported(this.isSpeedChangeSupported).build();
    }
}
