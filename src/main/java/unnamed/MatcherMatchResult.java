package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.regex.Matcher;

public final class MatcherMatchResult {

    public final Matcher a;
    public final CharSequence b;
    public final GroupCollection c;
    public GroupValueList d;

    public MatcherMatchResult(Matcher a, CharSequence b) {
        this.a = a;
        this.b = b;
        this.c = new GroupCollection(this, (byte) 0);
    }

    /**
     * Built on the first call and cached, so later calls return the same list. There is no
     * locking.
     */
    public final List a() {
        GroupValueList groupValues = this.d;
        if (groupValues != null) {
            return groupValues;
        }
        GroupValueList created = new GroupValueList(this);
        this.d = created;
        return created;
    }

    /**
     * Spans the match from start to the exclusive end. Matcher throws IllegalStateException if no
     * match was made.
     */
    public final IntRange b() {
        Matcher matcher = this.a;
        return RangesKt.until(matcher.start(), matcher.end());
    }
}
