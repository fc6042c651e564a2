/*
 * Holds a composable that draws a button through ButtonKit.render with the callback and a
 * remembered content lambda built from the label, and a suspend helper that runs a task built from
 * a callback on the IO dispatcher until withContext returns.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
public abstract class ComposeHelpers {

    public static final void actionButton(String label, Function0 actionCallback, Composer composer, int changed) {
        label.getClass();
        actionCallback.getClass();
        composer.startRestartGroup(-371861521);
        // Bit 4 marks a changed label and bit 2 an unchanged one, merged with the caller's bits.
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        // The body is skipped only when the masked bits equal 18; a changed label leaves bit 2
        // clear, so e.g. dirty 4 masks to 0 and the button is drawn.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ButtonKit.render(actionCallback, null, false, null, null, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1091844261, true, new MultiSlotLambda(label, actionCallback, (byte) 4), composer, 54), composer, 12582918, 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModelSupportContent(label, actionCallback, changed, (byte) 7));
        }
    }

    // attachElement (modifier.then(new ModifierElement(propertySource, handler, state, enabled)))
    // stays out: nothing calls it, and ModifierElement, PropertySource, ElementHandler and
    // ElementState are in no file.

    public static Object runOnDispatcher(Function0 actionCallback, ContinuationImpl continuation) {
        ImageLoadTask task = new ImageLoadTask(actionCallback, null, (byte) 16);
        return BuildersKt.withContext(Dispatchers.getIO(), task, continuation);
    }
}
