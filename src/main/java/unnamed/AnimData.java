/*
 * Holds an Animatable together with a packed size value and gives the pair value semantics.
 * Equality needs the very same Animatable instance plus an equal startSize as judged by
 * IntSizeCalls, and the hash and text form are built from the same two parts.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class AnimData {
    public final Animatable anim;
    /**
     * Not final, so startSize can be reassigned after construction, which changes what equals and
     * hashCode return.
     */
    public long startSize;

    public AnimData(Animatable anim, long j) {
        this.anim = anim;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnimData) {
                AnimData animData = (AnimData) other;
                if (this.anim != animData.anim) {
                    return false;
                }
                return IntSizeCalls.equal(this.startSize, animData.startSize);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String formatLongHex = IntSizeCalls.toString(this.startSize);
        StringBuilder sb = new StringBuilder();
        sb.append("AnimData(anim=").append(this.anim).append(", startSize=");
        sb.append(formatLongHex);
        sb.append(")");
        return sb.toString();
    }
}
