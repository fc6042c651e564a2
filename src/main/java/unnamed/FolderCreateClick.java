package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Create new folder" of the save-to-folder sheet (FeedbackFormContent mode 4, kind 15): runs its callback. */
public final class FolderCreateClick implements Function0 {
    public final Function0 onCreateFolder;
    public final byte kind;

    public FolderCreateClick(Function0 onCreateFolder, byte kind) {
        this.onCreateFolder = onCreateFolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCreateFolder.invoke();
        return Unit.INSTANCE;
    }
}
