package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Confirm of the save-to-folder sheet (FeedbackFormContent mode 4, kind 11): hands the ticked
 * folders' ids, in the folders' order, to onConfirm and closes the sheet.
 */
public final class FolderConfirmAction implements Function0 {
    public final Function1 onConfirm;
    public final List folders;
    public final Set selected;
    public final Function0 onClose;
    public final byte kind;

    public FolderConfirmAction(Function1 onConfirm, List folders, Set selected, Function0 onClose, byte kind) {
        this.onConfirm = onConfirm;
        this.folders = folders;
        this.selected = selected;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList ids = new ArrayList();
        for (Object folder : folders) {
            String id = ((FavoriteModel) folder).id;
            if (selected.contains(id)) {
                ids.add(id);
            }
        }
        onConfirm.invoke(ids);
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
