/*
 * Holds five strings for one video entry and is marked @Serializable, with WebVideoSerializer
 * supplying the descriptor used in missing-field errors. The mask constructor serves
 * deserialization and rejects input that lacks any field, while the plain constructor takes the
 * values directly without checks. equals compares all five fields. hashCode calls title.hashCode
 * and pic.hashCode directly, so it needs those two non-null.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class WebVideo {
    public static final WebVideoCompanion Companion = new WebVideoCompanion();
    public final String title;
    public final String vid;
    public final String subtitle;
    public final String durationT;
    public final String pic;

    public WebVideo(int seenMask, String title, String vid, String subtitle, String durationT, String pic) {
        // All five fields are required when deserializing
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, WebVideoSerializer.INSTANCE.getDescriptor());
            // This throw only marks the branch as ending for the compiler; the call above is
            // expected to throw first.
            throw null;
        }
        this.title = title;
        this.vid = vid;
        this.subtitle = subtitle;
        this.durationT = durationT;
        this.pic = pic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebVideo)) {
            return false;
        }
        WebVideo webVideo = (WebVideo) obj;
        if (Intrinsics.areEqual(this.title, webVideo.title) && Intrinsics.areEqual(this.vid, webVideo.vid) && Intrinsics.areEqual(this.subtitle, webVideo.subtitle) && Intrinsics.areEqual(this.durationT, webVideo.durationT) && Intrinsics.areEqual(this.pic, webVideo.pic)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pic.hashCode() + (((this.title.hashCode() * 31 + Objects.hashCode(this.vid)) * 31 + Objects.hashCode(this.subtitle)) * 31 + Objects.hashCode(this.durationT)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebVideo(title=").append(this.title).append(", vid=").append(this.vid).append(", subtitle=");
        builder.append(this.subtitle).append(", durationT=").append(this.durationT).append(", pic=");
        return builder.append(this.pic).append(")").toString();
    }

    /**
     * Skips the seen-mask check, so callers of this constructor must supply every value
     * themselves.
     */
    public WebVideo(String title, String vid, String subtitle, String durationT, String pic) {
        this.title = title;
        this.vid = vid;
        this.subtitle = subtitle;
        this.durationT = durationT;
        this.pic = pic;
    }
}
