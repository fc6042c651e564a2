package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** FavoritesUi.normalizeTags' map step: each tag with surrounding whitespace removed. */
public final class TagTrimmer implements Function1<String, String> {
    public static final TagTrimmer INSTANCE = new TagTrimmer();

    @Override
    public String invoke(String tag) {
        return StringsKt.trim((CharSequence) tag).toString();
    }
}
