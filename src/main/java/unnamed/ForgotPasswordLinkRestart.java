/*
 * Holds the arguments of one ForgotPasswordLink call so it can be run again: invoke takes a
 * Composer and calls AuthScreenKt.ForgotPasswordLink with the stored visible flag and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AuthScreenKt.ForgotPasswordLink (kind 0): re-runs it with the same arguments
 * and the caller's changed bits, forced.
 */
public final class ForgotPasswordLinkRestart implements Function2 {
    public final boolean visible;
    public final Function0 onForgotPassword;
    public final int changed;
    public final byte kind;

    public ForgotPasswordLinkRestart(boolean visible, Function0 onForgotPassword, int changed, byte kind) {
        this.visible = visible;
        this.onForgotPassword = onForgotPassword;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The int passed in is ignored. The changed bits saved at construction are used in its place.
     */
    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        switch (this.kind) {
            case 0:
                // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the stored
                // bits.
                AuthScreenKt.ForgotPasswordLink(this.visible, this.onForgotPassword, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown restart kind " + this.kind);
        }
    }
}
