package unnamed;

import kotlin.text.StringsKt;

public final class Initial extends ViewportHint {
    public final String toString() {
        return StringsKt.trimMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + getPresentedItemsBefore() + ",\n            |    presentedItemsAfter=" + getPresentedItemsAfter() + ",\n            |    originalPageOffsetFirst=" + getOriginalPageOffsetFirst() + ",\n            |    originalPageOffsetLast=" + getOriginalPageOffsetLast() + ",\n            |)", "|");
    }

    /**
     * Arguments go to ViewportHint in printed order: items before, items after, then first and last
     * page offsets.
     */
    public Initial(int a, int b, int c, int d) {
        super(a, b, c, d);
    }
}
