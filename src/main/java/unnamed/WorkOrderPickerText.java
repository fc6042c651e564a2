package unnamed;

import kotlin.jvm.functions.Function1;

/** The text a work-order picker row shows: kind 21 a region's name, kind 20 a printer model's name. */
public final class WorkOrderPickerText implements Function1 {
    public final byte kind;

    public WorkOrderPickerText(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 20:
                return ((ModelProperty) item).name;
            case 21:
                return ((AreaProperty) item).name;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
