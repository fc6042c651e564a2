package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Whether the question-detail form may go on (CanvasBarrierUtils.PrinterFeedbackContent's derived
 * state, the button's enabled flag): a description, a problem type, the finer problem when the form
 * shows details (printer and software work orders) and the type has finer problems, and for
 * software a region. Pictures and videos are optional.
 */
public final class FormCompleteCheck implements Function0 {
    public final TextFieldState description;
    public final boolean showsDetails;
    public final boolean isSoftware;
    public final MutableState category;
    public final MutableState subOption;
    public final MutableState attachments;
    public final MutableState area;

    public FormCompleteCheck(TextFieldState description, boolean showsDetails, boolean isSoftware, MutableState category,
            MutableState subOption, MutableState attachments, MutableState area) {
        this.description = description;
        this.showsDetails = showsDetails;
        this.isSoftware = isSoftware;
        this.category = category;
        this.subOption = subOption;
        this.attachments = attachments;
        this.area = area;
    }

    @Override
    public final Object invoke() {
        CategoryOption chosen = (CategoryOption) this.category.getValue();
        boolean complete = !StringsKt.isBlank(this.description.getText()) && chosen != null
                && (!this.showsDetails || chosen.subOptions.isEmpty() || this.subOption.getValue() != null)
                && (!this.isSoftware || this.area.getValue() != null);
        return complete;
    }
}
