/*
 * Keeps the thirteen arguments of one ComposeTextDefaults.LinkTextWithIcon call, together with its
 * changed and default masks. This lets invoke repeat that call with the runtime's composer when
 * the scope is invalidated.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeTextDefaults.LinkTextWithIcon. */
public final class LinkTextWithIconRestart implements Function2<Composer, Integer, Unit> {
    public final TextFieldState text;
    public final boolean enabled;
    public final Modifier modifier;
    public final TextFieldVariant decoration;
    public final TextStyle style;
    public final String label;
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final Shape shape;
    public final int maxLines;
    public final Function0 onAction;
    public final Function2 icon;
    public final int changed;
    /**
     * Marks which parameters took their default values in the first call; passing it back
     * unchanged makes the rerun pick the same defaults.
     */
    public final int defaults;

    public LinkTextWithIconRestart(TextFieldState text, boolean enabled, Modifier modifier, TextFieldVariant decoration, TextStyle style, String label, long backgroundColor, long borderColor, float borderWidth, Shape shape, int maxLines, Function0 onAction, Function2 icon, int changed, int defaults) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.decoration = decoration;
        this.style = style;
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.maxLines = maxLines;
        this.onAction = onAction;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the stored changed word forces LinkTextWithIcon to run its body again
        // instead of skipping on equal arguments; the word is passed through updateChangedFlags
        // first.
        ComposeTextDefaults.LinkTextWithIcon(text, enabled, modifier, decoration, style, label, backgroundColor, borderColor, borderWidth, shape, maxLines, onAction, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // The restart lambda must return Unit to fit Function2<Composer, Integer, Unit>.
        return Unit.INSTANCE;
    }
}
