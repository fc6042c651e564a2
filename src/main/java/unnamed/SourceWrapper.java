package unnamed;


import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
public final class SourceWrapper implements TimestampSource, FunctionAdapter {
    public final Function0 function;

    public SourceWrapper(Function0 function) {
        this.function = function;
    }

    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final long provide() {
        // Assumes the source data is a Offset; any other type throws ClassCastException.
        return ((Offset) function.invoke()).getPackedValue();
    }

    /**
     * Matches any object that is both a TimestampSource and a FunctionAdapter with an equal
     * source, not only SourceWrapper.
     */
    public final boolean equals(Object o) {
        Function otherSource;
        if ((o instanceof TimestampSource) && (o instanceof FunctionAdapter)) {
            otherSource = ((FunctionAdapter) o).getFunctionDelegate();
            return Intrinsics.areEqual(this.function, otherSource);
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
