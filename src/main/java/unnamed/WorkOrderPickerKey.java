package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a work-order picker row: kind 3 a region's code, kind 2 a printer model's id. */
public final class WorkOrderPickerKey implements Function1 {
    public final byte kind;

    public WorkOrderPickerKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 2:
                return ((ModelProperty) item).id;
            case 3:
                return ((AreaProperty) item).code;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
