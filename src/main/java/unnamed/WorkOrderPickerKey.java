package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of a work-order picker row: kind 3 a region's code, kind 2 a printer model's id
 * (FeedbackWorkOrderContent); on the question-detail form (FeedbackFormContent2) kind 10 a problem
 * type's id, 7 a finer problem's id, 8 a region's code and 9 a printer model's id.
 */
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
            case 8:
                return ((AreaProperty) item).code;
            case 7:
                return ((SubOption) item).id;
            case 9:
                return ((ModelProperty) item).id;
            case 10:
                return ((CategoryOption) item).id;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
