package unnamed;

import kotlin.jvm.functions.Function0;

/** Progress provider of the slice/download bar in PrintCacheSection: the record's fraction. */
public final class SliceFraction implements Function0 {
    public final SliceProgress record;
    public final byte kind;

    public SliceFraction(SliceProgress record, byte kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(record.fraction);
    }
}
