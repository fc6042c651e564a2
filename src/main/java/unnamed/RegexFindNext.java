package unnamed;

import java.util.regex.Matcher;

/**
 * The bundled copy of Kotlin's Regex findNext: the next match of the matcher from the given index,
 * or null when there is none.
 */
public final class RegexFindNext {
    private RegexFindNext() {
    }

    public static MatcherMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatcherMatchResult(matcher, input);
    }
}
