/*
 * Immutable value that pairs a decoded coil Image with whether it was sampled, giving value
 * equality, hashing and a readable text form.
 */
package unnamed;

import coil3.Image;

public final class DecodeResult {
    public final Image image;
    public final boolean isSampled;

    public DecodeResult(Image image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another DecodeResult with an equal image and the same flag; a null
            // image makes equals and hashCode throw.
            return (obj instanceof DecodeResult) && this.image.equals(((DecodeResult) obj).image) && this.isSampled == ((DecodeResult) obj).isSampled;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Image hash times 31 plus the flag's hash: an image hash of 2 with isSampled true gives
        // 62 + 1231 = 1293.
        return Boolean.hashCode(this.isSampled) + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DecodeResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(")");
        return sb.toString();
    }
}
