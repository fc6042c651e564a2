/*
 * Wraps a regex Matcher and the input it ran on. It exposes the match range and a group-value list
 * built on first use. The group collection is created in the constructor with this result as its
 * owner.
 */
package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.regex.Matcher;

public final class MatcherMatchResult {

    public final Matcher matcher;
    public final CharSequence input;
    public final GroupCollection groups;
    /**
     * Null until getGroupValues first runs. After that the same list is returned on every call.
     */
    public GroupValueList groupValues_;

    public MatcherMatchResult(Matcher a, CharSequence b) {
        this.matcher = a;
        this.input = b;
        this.groups = new GroupCollection(this, (byte) 0);
    }

    public final List getGroupValues() {
        GroupValueList groupValues = this.groupValues_;
        if (groupValues != null) {
            return groupValues;
        }
        GroupValueList created = new GroupValueList(this);
        this.groupValues_ = created;
        return created;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // The range excludes Matcher.end. Before a successful match, Matcher.start throws
        // IllegalStateException.
        return RangesKt.until(matcher.start(), matcher.end());
    }
}
