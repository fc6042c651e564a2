/*
 * Replays one ComposeTextDefaults.LinkUnderlineLayer call, with its colours, border, shape and
 * content lambda, each time the runtime restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeTextDefaults.LinkUnderlineLayer. */
public final class LinkUnderlineLayerRestart implements Function2<Composer, Integer, Unit> {
    public final TextFieldVariant decoration;
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final Shape shape;
    /**
     * The content lambda is kept as the ComposableLambdaImpl instance that was passed, so the
     * rerun draws the same content.
     */
    public final ComposableLambdaImpl content;
    public final int changed;

    public LinkUnderlineLayerRestart(TextFieldVariant decoration, long backgroundColor, long borderColor, float borderWidth, Shape shape, ComposableLambdaImpl content, int changed) {
        this.decoration = decoration;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // No defaults mask is passed, so every value is used as stored. Only bit 0 of changed is
        // added, which forces the body to run again.
        ComposeTextDefaults.LinkUnderlineLayer(decoration, backgroundColor, borderColor, borderWidth, shape, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
