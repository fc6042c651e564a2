package unnamed;

public final class ViewportHintInitial extends PagingState {
    public final String toString() {
        return TextUtils.k("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.a + ",\n            |    presentedItemsAfter=" + this.b + ",\n            |    originalPageOffsetFirst=" + this.c + ",\n            |    originalPageOffsetLast=" + this.d + ",\n            |)");
    }

    /**
     * Arguments go to PagingState in printed order: items before, items after, then first and last
     * page offsets.
     */
    public ViewportHintInitial(int a, int b, int c, int d) {
        super(a, b, c, d);
    }
}
