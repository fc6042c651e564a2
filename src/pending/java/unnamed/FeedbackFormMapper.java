/*
 * Turns each SourceItem into a WrappedItem with tag 3, as a stateless singleton RxJava Function.
 */
package unnamed;

import io.reactivex.functions.Function;

public enum FeedbackFormMapper implements Function {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        SourceItem it = (SourceItem) obj;
        return new WrappedItem(it, (byte) 3);
    }
}
