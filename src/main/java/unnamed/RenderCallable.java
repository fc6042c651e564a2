/*
 * A Compose restart lambda that stores every argument of one Texts.text call. When the runtime
 * invokes it with a Composer and a changed mask, it repeats that call with fresh change flags. The
 * fields are passed to Texts.text by position, so their order in the call matters more than their
 * names.
 */
package unnamed;


import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class RenderCallable implements Function2 {
    public final int flagsA;
    public final String text;
    public final Modifier style;
    public final long colorA;
    public final TextAutoSize modifier;
    public final long colorB;
    public final FontWeight padding;
    public final long colorC;
    public final TextAlign shape;
    public final long colorD;
    /**
     * The constructor narrows the int overflow to a byte. Values from -128 to 127 keep their
     * value, so 2 stays 2, while larger values wrap.
     */
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onClick;
    public final TextStyle onValueChange;
    /**
     * flagsB and flagsC are the two int arguments that follow the composer in Texts.text. Only
     * flagsB is recomputed on restart; flagsC is passed on unchanged.
     */
    public final int flagsB;
    public final int flagsC;

    public RenderCallable(String text, Modifier style, long colorA, TextAutoSize modifier, long colorB, FontWeight padding,
            long colorC, TextAlign shape, long colorD, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onClick, TextStyle onValueChange, int flagsA, int flagsB, int flagsC) {
        this.text = text;
        this.style = style;
        this.colorA = colorA;
        this.modifier = modifier;
        this.colorB = colorB;
        this.padding = padding;
        this.colorC = colorC;
        this.shape = shape;
        this.colorD = colorD;
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object target, Object composer) {
        // Despite its parameter name, the first argument is the Composer. The second is the boxed
        // changed mask.
        Composer composerImpl = (Composer) target;
        ((Integer) composer).getClass();
        // ORing 1 sets bit 0 of the changed mask, which Compose reads as a forced recomposition.
        // flagsB goes through updateChangedFlags without that bit.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int newForce = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        // material3 Text(String, ...) restart: R8 had dropped the always-null fontStyle, fontFamily
        // and textDecoration arguments; they are passed as null again.
        Texts.text(this.text, this.style, this.colorA, this.modifier, this.colorB, null, this.padding, null,
                this.colorC, null, this.shape, this.colorD, this.overflow, this.softWrap, this.maxLines,
                this.minLines, this.onClick, this.onValueChange, composerImpl, newChanged, newForce,
                this.flagsC);
        return Unit.INSTANCE;
    }
}
