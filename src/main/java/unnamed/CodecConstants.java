package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.format.IncompleteLocalDate;

public abstract class CodecConstants {
    public static final Lazy primaryCodec;
    public static final IncompleteLocalDate secondaryCodec;

    static {
        ProvidedValueFactory variantFactory = new ProvidedValueFactory((byte) 12);
        primaryCodec = LazyKt.lazy(variantFactory);
        secondaryCodec = new IncompleteLocalDate();
    }
}
