/*
 * Restart callback shared by several composables. Each constructor records a kind tag, up to three
 * object arguments, one boolean and one int. o() then switches on kind to call the matching
 * composable again with those stored arguments and the current composer. Kinds 0, 3 and 4 have
 * their own constructors, while the general constructor takes kind explicitly and serves the rest.
 * Any kind other than 0 to 4 reaches the default branch. Except for kind 4, the stored flags are
 * OR-ed with 1 before going through hub.b.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Function;
import java.util.List;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;

public final class ComposableLambda2 implements Function2 {
    public final byte kind;
    public final Object arg0;
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    public ComposableLambda2(
            final Function0 icon,
            final boolean tint,
            final Modifier modifier,
            final ComposableLambdaImpl content,
            final int changed
    ) {
        kind = 0;
        arg0 = icon;
        flag = tint;
        arg1 = modifier;
        arg2 = content;
        this.changed = changed;
    }

    /**
     * The field names do not follow the parameters here. arg1 takes the Modifier, arg0 takes the TimePickerState,
     * and textMotion is reduced to a boolean, so only zero versus nonzero survives: 2 becomes true
     * and is replayed as 1. The last int is dropped.
     */
    public ComposableLambda2(
            final Modifier arg0,
            final int changed,
            final TimePickerState lineHeightStyle,
            final int textMotion,
            final TimePickerColors role,
            final int ignored
    ) {
        kind = 4;
        this.arg1 = arg0;
        this.changed = changed;
        this.arg0 = lineHeightStyle;
        flag = textMotion != 0;
        this.arg2 = role;
    }

    /**
     * By position, the boolean becomes flag and the final int becomes the stored flags, whatever
     * the parameter names say.
     */
    public ComposableLambda2(
            final boolean changed,
            final State key,
            final Modifier modifier,
            final Function1 scrollCallback,
            final int content
    ) {
        kind = 3;
        flag = changed;
        arg0 = key;
        arg1 = modifier;
        arg2 = scrollCallback;
        this.changed = content;
    }

    /**
     * General form: arg1 comes first and kind is given last, and kind chooses the branch in o.
     */
    public ComposableLambda2(
            final Object arg1,
            final boolean flag,
            final Object arg0,
            final Function arg2,
            final int changed,
            final byte kind
    ) {
        this.kind = kind;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object $composer, final Object changed) {
        int changed2;
        int $changed = this.changed;
        final Object arg0 = this.arg0;
        final Object arg1 = this.arg1;
        final Object arg2 = this.arg2;
        Composer composer = (Composer) $composer;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0-2 and the default, which nothing builds, stay out as comments: kinds 1 and 2 restart
            // composables of obfuscated classes no other file names (smb.a over w26, jsb.b), kind 0 restarts
            // material3's private DatePicker YearPickerMenuButton (which also takes a defaults mask the
            // copy doesn't store), and the default calls AndroidEmbeddedExternalSurface, which the served
            // foundation gives a surface size and defaults mask the copy doesn't hold; an id without a body
            // does nothing.
            // case 0 -> {
                // changed2 = $changed | 1;
                // DatePickerKt.YearPickerMenuButton((Function0)arg0, flag, (Modifier)arg1, (ComposableLambdaImpl)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                // return unit;
            // }
            // case 1 -> {
                // changed2 = $changed | 1;
                // smb.a((w26)arg1, flag, (Function0)arg0, (Function0)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                // return unit;
            // }
            // case 2 -> {
                // changed2 = $changed | 1;
                // jsb.b((List)arg1, flag, (Function0)arg0, (Function0)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                // return unit;
            // }
            case 3 -> {
                changed2 = $changed | 1;
                AgreementScreensKt.AgreementCheckbox(flag, (State)arg0, (Modifier)arg1, (Function1)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                return unit;
            }
            case 4 -> {
                // Kind 4 passes the stored int as an ordinary argument and uses the fixed flags
                // 3079 instead of the stored ones.
                LibraryPrivateAccess.timeSelector((Modifier)arg1, $changed, (TimePickerState)arg0, flag ? 1 : 0, (TimePickerColors)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                return unit;
            }
            // default -> {
                // changed2 = $changed | 1;
                // arg0 must hold a float[] for this branch, or the cast throws ClassCastException.
                // AndroidExternalSurface_androidKt.AndroidEmbeddedExternalSurface((Modifier)arg1, flag, (float[])arg0, (Function1)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed2));
                // return unit;
            // }
            default -> {
                return unit;
            }
        }
    }
}
