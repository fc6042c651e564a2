/*
 * When the recompose runtime invokes it with a Composer (the second argument is ignored), it
 * reruns GlowGeometry.AnimatedGlowBox with the stored modifier, spread, padding and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** GlowGeometry.AnimatedGlowBox's restart with the arguments and changed flags of its last call. */
public final class AnimatedGlowBoxLambda implements Function2 {
    public final Modifier modifier;
    public final float spread;
    public final float padding;
    public final ComposableLambdaImpl content;
    /**
     * Changed flags of the original call, reused on every restart.
     */
    public final int changed;

    public AnimatedGlowBoxLambda(Modifier modifier, float spread, float padding, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.spread = spread;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        // Setting bit 0 of the stored flags makes AnimatedGlowBox recompose instead of skipping,
        // and updateChangedFlags adapts the other flag bits for a restart.
        GlowGeometry.AnimatedGlowBox(modifier, spread, padding, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
