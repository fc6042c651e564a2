package unnamed;

import android.net.Uri;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Restores the question-detail form's picked files (kind 0): the Uri strings FeedbackSaveFunction
 * kind 3 saved, parsed back into the state's Uri list.
 */
public final class FeedbackRestoreFunction implements Function1 {
    public final byte kind;

    public FeedbackRestoreFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object saved) {
        List strings = (List) saved;
        ArrayList<Uri> uris = new ArrayList<>(strings.size());
        for (Object text : strings) {
            uris.add(Uri.parse((String) text));
        }
        return SnapshotStateKt.mutableStateOf(uris, SnapshotStateKt.structuralEqualityPolicy());
    }
}
