/*
 * No-argument callback that captures a coroutine scope, a time-picker state, a threshold, an
 * enabled flag and two mutable states. On each call it launches a coroutine built from them in
 * that scope.
 */
package unnamed;


import androidx.compose.runtime.MutableState;
import androidx.compose.material3.AnalogTimePickerState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
public final class ScopeTask implements Function0 {

    public final CoroutineScope scope;
    public final AnalogTimePickerState source;
    public final float threshold;
    public final boolean enabled;
    public final MutableState first;
    public final MutableState second;

    public ScopeTask(
            CoroutineScope scope,
            AnalogTimePickerState source,
            float threshold,
            boolean enabled,
            MutableState first,
            MutableState second
    ) {
        this.scope = scope;
        this.source = source;
        this.threshold = threshold;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Launches a new TimePickerKt$ClockText$2$1$1$1 in scope on every call and returns true right away, without waiting for
     * it to finish.
     */
    @Override
    public final Object invoke() {
        // A fresh task is built from the captured fields on each call. The two MutableState
        // objects are shared references, so the task reads their values when it runs, not when it
        // is built.
        kotlin.jvm.functions.Function2 task = LibraryPrivateAccess.clockTextTask(source, threshold, enabled, first, second);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context,
        // and DEFAULT schedules it at once.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        return Boolean.TRUE;
    }
}
