package unnamed;

import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class OffloadCapabilitiesBuilder {
    public boolean formatSupported;
    public boolean secondaryOffload;
    public boolean secondaryOffloadExtra;

    public AudioOffloadSupport build() {
        // Secondary flags are valid only when formatSupported is set. Otherwise the error is
        // reported and null is returned.
        if (!this.formatSupported && (this.secondaryOffload || this.secondaryOffloadExtra)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new AudioOffloadSupport.Builder().setIsFormatSupported(this.formatSupported).setIsGaplessSupported(this.secondaryOffload).setIsSpeedChangeSupported(this.secondaryOffloadExtra).build();
    }
}
