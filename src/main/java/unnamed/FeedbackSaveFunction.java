package unnamed;

import android.net.Uri;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Saves the question-detail form's picked files (kind 3; CanvasBarrierUtils.PrinterFeedbackContent's
 * savedItems): the state's Uri list as the list of their strings, which a saved-state bundle takes.
 * FeedbackRestoreFunction kind 0 turns it back.
 */
public final class FeedbackSaveFunction implements Function2 {
    public final byte kind;

    public FeedbackSaveFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saverScope, Object value) {
        List uris = (List) ((MutableState) value).getValue();
        ArrayList<String> saved = new ArrayList<>(uris.size());
        for (Object uri : uris) {
            saved.add(((Uri) uri).toString());
        }
        return saved;
    }
}
