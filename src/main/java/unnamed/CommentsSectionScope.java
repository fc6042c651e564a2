package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ModelComposablesKt.CommentsSection. */
public final class CommentsSectionScope implements Function2 {
    public final ModelDetailUiState state;
    public final int key;
    public final Function0 onItemClick;
    public final Function2 onSubmit;
    public final Function2 onPicture;
    public final int changed;
    public final byte kind;

    public CommentsSectionScope(ModelDetailUiState state, int key, Function0 onItemClick, Function2 onSubmit, Function2 onPicture, int changed, byte kind) {
        this.state = state;
        this.key = key;
        this.onItemClick = onItemClick;
        this.onSubmit = onSubmit;
        this.onPicture = onPicture;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ModelComposablesKt.CommentsSection(this.state, this.key, this.onItemClick, this.onSubmit, this.onPicture, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
