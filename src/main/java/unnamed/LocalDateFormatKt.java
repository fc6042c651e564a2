/*
 * Holds two static values created when the class loads: a lazy delegate and an empty
 * IncompleteLocalDate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.format.IncompleteLocalDate;

public abstract class LocalDateFormatKt {
    public static final Lazy ISO_DATE_BASIC$delegate;
    public static final IncompleteLocalDate emptyIncompleteLocalDate;

    static {
        ProvidedValueFactory variantFactory = new ProvidedValueFactory((byte) 12);
        // The factory runs only on the first read of the delegate.
        ISO_DATE_BASIC$delegate = LazyKt.lazy(variantFactory);
        emptyIncompleteLocalDate = new IncompleteLocalDate();
    }
}
