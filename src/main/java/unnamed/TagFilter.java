package unnamed;

import kotlin.jvm.functions.Function1;

/** FavoritesUi.normalizeTags' filter step: drops tags left empty after trimming. */
public final class TagFilter implements Function1<String, Boolean> {
    public static final TagFilter INSTANCE = new TagFilter();

    @Override
    public Boolean invoke(String tag) {
        return tag.length() > 0;
    }
}
