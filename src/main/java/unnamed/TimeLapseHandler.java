package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click handler over one captured callback, chosen by kind. Kind 4 (PrintPrepContent's time-lapse
 * help confirm), kind 5 (ImageCropUtils.LabeledItem's row click), kind 2 (ModelDetailRow's
 * confirm), kind 9 (FeedbackOptions.FeedbackOptionItem's click) and kinds 0 and 1
 * (MaterialListKt.drawMaterialItem's roller and edit icon) run the callback.
 */
public final class TimeLapseHandler implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public TimeLapseHandler(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown kind " + kind);
        }
    }
}
