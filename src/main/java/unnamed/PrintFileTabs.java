package unnamed;

import com.qiditech.maker.R;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The printer-files screen's tabs: kind 1 their labels (Local, USB), kind 2 their count, the
 * pager's page count. These are ProvidedValueFactory2's kinds 1 and 2 moved out (the cases hand
 * over); [labels] holds kind 1's list once made.
 */
public final class PrintFileTabs implements Function0 {
    public static final Lazy labels = LazyKt.lazy(new PrintFileTabs((byte) 1));

    public final byte kind;

    public PrintFileTabs(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return CollectionsKt.listOf(new Integer[]{R.string.device_local, R.string.device_usb});
            case 2:
                // Reads the list size when provide() is called, so the result follows the current state.
                return ((List) PrintFileTabs.labels.getValue()).size();
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
