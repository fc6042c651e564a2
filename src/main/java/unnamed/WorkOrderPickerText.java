package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The text a work-order picker row shows: kind 21 a region's name, kind 20 a printer model's name
 * (FeedbackWorkOrderContent); on the question-detail form (FeedbackFormContent2) kind 4 a problem
 * type's title, 1 a finer problem's title, 2 a region's name and 3 a printer model's name.
 */
public final class WorkOrderPickerText implements Function1 {
    public final byte kind;

    public WorkOrderPickerText(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 20:
            case 3:
                return ((ModelProperty) item).name;
            case 21:
            case 2:
                return ((AreaProperty) item).name;
            case 4:
                return ((CategoryOption) item).title;
            case 1:
                return ((SubOption) item).title;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
