package unnamed;

/**
 * Where the presenter's viewport sits in the loaded pages (paging's sealed ViewportHint, whose
 * constructor subclasses outside paging can't reach), with the four counts the bundled
 * Initial prints: items presented before and after, and the first and last page
 * offsets.
 */
public abstract class ViewportHint {
    private final int presentedItemsBefore;
    private final int presentedItemsAfter;
    private final int originalPageOffsetFirst;
    private final int originalPageOffsetLast;

    public ViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        this.presentedItemsBefore = presentedItemsBefore;
        this.presentedItemsAfter = presentedItemsAfter;
        this.originalPageOffsetFirst = originalPageOffsetFirst;
        this.originalPageOffsetLast = originalPageOffsetLast;
    }

    public final int getPresentedItemsBefore() {
        return this.presentedItemsBefore;
    }

    public final int getPresentedItemsAfter() {
        return this.presentedItemsAfter;
    }

    public final int getOriginalPageOffsetFirst() {
        return this.originalPageOffsetFirst;
    }

    public final int getOriginalPageOffsetLast() {
        return this.originalPageOffsetLast;
    }
}
