package unnamed;


import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
public abstract class ComposeHelpers {

    public static final void actionButton(String label, Function0 actionCallback, ComposerHandle composer, int changed) {
        label.getClass();
        actionCallback.getClass();
        // The fixed key identifies this group across recompositions, so it must stay unique to
        // this function.
        composer.startRestartGroup(-371861521);
        // Adds 4 when label changed and 2 when it did not, combined with the caller's change bits.
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        // Rendering is skipped only when the change bits show nothing new and the composer allows
        // skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ButtonKit.render(actionCallback, null, false, null, null, 0.0f, 0.0f, LambdaFactory.create(-1091844261, new MultiSlotLambda(label, actionCallback, (byte) 4), composer), composer, 12582918, 126);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes this composable with the same label, callback and
            // change bits.
            restartScope.updateScope(new ModelSupportContent(label, actionCallback, changed, (byte) 7));
        }
    }

    public static final NodeModifier attachElement(NodeModifier modifier, PropertySource propertySource, ElementHandler handler, ElementState state, boolean enabled) {
        return modifier.then(new ModifierElement(propertySource, handler, state, enabled));
    }

    /**
     * Runs the load task on the background dispatcher and suspends through the given continuation.
     */
    public static Object runOnDispatcher(Function0 actionCallback, ContinuationImpl continuation) {
        ImageLoadTask task = new ImageLoadTask(actionCallback, null, (byte) 16);
        return CoroutineLauncherKt.runWith(DispatcherHolder.background, task, continuation);
    }
}
