/*
 * Binds an onOpen callback to one review, so the click callback needs no arguments of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click on CommentViews.CommentList's reply box: opens the review ({@code onOpen(review)}). */
public final class CommentListClickHandler implements Function0 {
    public final Function1 onOpen;
    public final SliceModelReview review;
    public final byte kind;

    public CommentListClickHandler(Function1 onOpen, SliceModelReview review, byte kind) {
        this.onOpen = onOpen;
        this.review = review;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // onOpen's own result is discarded, so the click always returns Unit.
        this.onOpen.invoke(this.review);
        return Unit.INSTANCE;
    }
}
