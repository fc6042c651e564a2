/*
 * Holds one chapter's start and end times in milliseconds, its hidden flag and its title as public
 * final fields, and returns them through the Chapter getters. The constructor checks the time
 * order once. equals, hashCode and toString all use the same four fields, so instances with equal
 * values compare equal and hash alike.
 */
package unnamed;

import androidx.media3.common.Label;
import androidx.media3.extractor.metadata.Chapter;
import com.google.common.base.Preconditions;
import java.util.Objects;

public final class ChapterImpl implements Chapter {

    public final long endTimeMs;
    public final boolean isHidden;
    public final Label title;
    public final long startTimeMs;

    public ChapterImpl(long startTimeMs, long endTimeMs, boolean isHidden, Label title) {
        // The order is checked only when both times are set; either time holding the value
        // toString prints as UNSET skips the check. Start 5000 with end 3000 throws
        // IllegalArgumentException.
        Preconditions.checkArgument(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.isHidden = isHidden;
        this.title = title;
    }

    // Chapter's getters, which the copy had lost: the fields as the constructor stored them.
    @Override
    public final long getStartTimeMs() {
        return this.startTimeMs;
    }

    @Override
    public final long getEndTimeMs() {
        return this.endTimeMs;
    }

    @Override
    public final boolean isHidden() {
        return this.isHidden;
    }

    @Override
    public final Label getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This compares exact classes, so a subclass or another Chapter type with the same values
        // is never equal.
        if (obj != null && ChapterImpl.class == obj.getClass()) {
            ChapterImpl timedChapter = (ChapterImpl) obj;
            return this.startTimeMs == timedChapter.startTimeMs && this.endTimeMs == timedChapter.endTimeMs && this.isHidden == timedChapter.isHidden && Objects.equals(this.title, timedChapter.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Label title = this.title;
        // Folds each field with multiplier 31, starting from 527. A null title adds 0, which
        // agrees with Objects.equals treating two null titles as equal.
        return ((((((Long.hashCode(this.startTimeMs) + 527) * 31) + Long.hashCode(this.endTimeMs)) * 31) + (this.isHidden ? 1 : 0)) * 31) + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Chapter: startTimeMs=");
        long start = this.startTimeMs;
        builder.append(start == -9223372036854775807L ? "UNSET" : Long.valueOf(start));
        // The end time is left out entirely when unset. Start 0, end 1000, not hidden, null title
        // gives "Chapter: startTimeMs=0, endTimeMs=1000".
        builder.append(this.endTimeMs != -9223372036854775807L ? ", endTimeMs=" + this.endTimeMs : "");
        builder.append(this.isHidden ? ", hidden" : "");
        Label title = this.title;
        builder.append(title != null ? ", title=" + title : "");
        return builder.toString();
    }
}
