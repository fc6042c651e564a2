/*
 * Compose keeps this block for the LabeledContent scope and calls it with a composer to recompose
 * it; invoke hands every captured argument back in the same order, including the two changed words
 * and the defaults mask.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeTextDefaults.LabeledContent. */
public final class LabeledContentRestart implements Function2<Composer, Integer, Unit> {
    public final TextFieldState text;
    public final TextStyle labelStyle;
    public final String label;
    public final TextFieldVariant decoration;
    public final Function2 leading;
    public final Function2 trailing;
    public final Integer maxLength;
    public final boolean showCounter;
    public final Alignment contentAlignment;
    public final TextStyle counterStyle;
    public final PaddingValues padding;
    public final Function2 content;
    public final int changed;
    /**
     * Second word of per-argument change flags, needed because LabeledContent has more parameters
     * than one int of flags covers.
     */
    public final int changed1;
    /**
     * Bitmask of the parameters left to their default values at the first call, passed back
     * unchanged so the replay takes the same defaults.
     */
    public final int defaults;

    public LabeledContentRestart(TextFieldState text, TextStyle labelStyle, String label, TextFieldVariant decoration, Function2 leading, Function2 trailing, Integer maxLength, boolean showCounter, Alignment contentAlignment, TextStyle counterStyle, PaddingValues padding, Function2 content, int changed, int changed1, int defaults) {
        this.text = text;
        this.labelStyle = labelStyle;
        this.label = label;
        this.decoration = decoration;
        this.leading = leading;
        this.trailing = trailing;
        this.maxLength = maxLength;
        this.showCounter = showCounter;
        this.contentAlignment = contentAlignment;
        this.counterStyle = counterStyle;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is not used; the flags come from the captured fields.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the first word gets the force bit (bit 0); the second goes through
        // updateChangedFlags alone.
        ComposeTextDefaults.LabeledContent(text, labelStyle, label, decoration, leading, trailing, maxLength, showCounter, contentAlignment, counterStyle, padding, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
