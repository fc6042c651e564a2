package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the delete confirmation (NotificationComponents.MessageActions): on Confirm the
 * pending message of list [type] is deleted (ItemEvent); either answer closes the confirmation.
 */
public final class DeleteConfirmAction implements Function1 {
    public final MutableState pendingDeleteId;
    public final ScreenViewModel viewModel;
    public final MessageCategoryCode type;

    public DeleteConfirmAction(MutableState pendingDeleteId, ScreenViewModel viewModel, MessageCategoryCode type) {
        this.pendingDeleteId = pendingDeleteId;
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Object invoke(Object confirmed) {
        if ((Boolean) confirmed) {
            this.viewModel.handleEvent(new ItemEvent((String) this.pendingDeleteId.getValue(), this.type));
        }
        this.pendingDeleteId.setValue("");
        return Unit.INSTANCE;
    }
}
