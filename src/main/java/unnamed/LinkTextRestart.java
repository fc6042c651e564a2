/*
 * Holds every argument of one ComposeTextDefaults.LinkText call so the Compose runtime can call
 * invoke when that call's scope must recompose, and invoke feeds the stored values straight back
 * into LinkText with the current composer. The fields are written once in the constructor and read
 * only by invoke, so each rerun sees the same arguments as the call that built this object.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeTextDefaults.LinkText: reruns it with the resolved values and the force bit. */
public final class LinkTextRestart implements Function2<Composer, Integer, Unit> {
    public final TextFieldState text;
    public final Modifier modifier;
    public final TextFieldVariant decoration;
    public final TextStyle style;
    public final String label;
    public final boolean enabled;
    public final int maxLines;
    public final long backgroundColor;
    public final long borderColor;
    public final float borderWidth;
    public final Shape shape;
    public final int keyboardType;
    public final int imeAction;
    public final boolean readOnly;
    public final Function0 onAction;
    public final InputTransformation source;
    public final Function2 leading;
    public final Function2 trailing;
    public final Integer maxLength;
    public final boolean showCounter;
    public final Alignment contentAlignment;
    public final TextStyle counterStyle;
    public final PaddingValues padding;
    /**
     * LinkText's 23 parameters have their change bits split over changed, changed1 and changed2,
     * which are kept apart and passed back in that same order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bit mask of the parameters the first call left to their defaults; it is passed back
     * unchanged so that LinkText resolves the same parameters to defaults again.
     */
    public final int defaults;

    public LinkTextRestart(TextFieldState text, Modifier modifier, TextFieldVariant decoration, TextStyle style, String label, boolean enabled, int maxLines, long backgroundColor, long borderColor, float borderWidth, Shape shape, int keyboardType, int imeAction, boolean readOnly, Function0 onAction, InputTransformation source, Function2 leading, Function2 trailing, Integer maxLength, boolean showCounter, Alignment contentAlignment, TextStyle counterStyle, PaddingValues padding, int changed, int changed1, int changed2, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.decoration = decoration;
        this.style = style;
        this.label = label;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.readOnly = readOnly;
        this.onAction = onAction;
        this.source = source;
        this.leading = leading;
        this.trailing = trailing;
        this.maxLength = maxLength;
        this.showCounter = showCounter;
        this.contentAlignment = contentAlignment;
        this.counterStyle = counterStyle;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first word is OR-ed with 1, the force bit, so LinkText runs its body even if
        // every argument compares equal; all three words go through updateChangedFlags before they
        // are passed on.
        ComposeTextDefaults.LinkText(text, modifier, decoration, style, label, enabled, maxLines, backgroundColor, borderColor, borderWidth, shape, keyboardType, imeAction, readOnly, onAction, source, leading, trailing, maxLength, showCounter, contentAlignment, counterStyle, padding, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        // Function2 must return a value, and the rerun has nothing to report.
        return Unit.INSTANCE;
    }
}
