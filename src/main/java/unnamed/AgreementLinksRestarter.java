/*
 * Keeps the arguments and changed flags of one agreement link call so a recompose scope can run
 * the same composable again with them. The kind byte picks which composable each replay calls, and
 * the stored flags are used in place of the ones invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of the agreement link composables with the arguments and changed flags of its
 * last call: kind 0 is AgreementScreensKt.AgreementText, kind 1 PrivacyPolicyText.
 */
public final class AgreementLinksRestarter implements Function2 {
    public final AnnotatedString.Builder builder;
    public final State locale;
    public final Function1 onClick;
    public final int changed;
    public final byte kind;

    public AgreementLinksRestarter(AnnotatedString.Builder builder, State locale, Function1 onClick, int changed, byte kind) {
        this.builder = builder;
        this.locale = locale;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The low bit is Compose's force flag, so setting it makes the replay run its body instead
        // of skipping; updateChangedFlags adapts the stored bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                AgreementScreensKt.AgreementText(builder, locale, onClick, (Composer) composer, flags);
                break;
            case 1:
                AgreementScreensKt.PrivacyPolicyText(builder, locale, onClick, (Composer) composer, flags);
                break;
            default:
                throw new AssertionError("unknown agreement links restarter " + kind);
        }
        return Unit.INSTANCE;
    }
}
