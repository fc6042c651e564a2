package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function3;

/**
 * Combines the bound printers with the spool-slot cache for the print settings screen: the printers
 * as they are, re-emitted whenever a printer's slots arrive, so the chosen printer's slots show.
 */
public final class FilamentQuery implements Function3 {
    public final String printerId;
    public final Object extra;
    public final byte kind;

    public FilamentQuery(String printerId, Object extra, byte kind) {
        this.printerId = printerId;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object printers, Object slotCache, Object continuation) {
        ((Map) slotCache).getClass();
        return (List) printers;
    }
}
