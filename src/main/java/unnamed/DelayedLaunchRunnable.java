/*
 * Deferred task that, when run, launches a BitmapLoadCoroutine in the view model's scope, passing
 * the captured reducer, counter, retry limit, posted task and delay. It does nothing if the view model has moved to
 * another generation or has been closed.
 */
package unnamed;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;


import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
public final class DelayedLaunchRunnable implements Runnable {
    public final int retryLimit;
    public final IntRef counter;
    public final int generation;
    public final long delayMillis;
    public final ObjectRef postedTask;
    public final Reducer reducer;
    public final AppViewModel viewModel;

    public DelayedLaunchRunnable(AppViewModel appViewModel, int generation, Reducer reducer, IntRef counter, int retryLimit, ObjectRef postedTask, long delayMillis) {
        this.viewModel = appViewModel;
        this.generation = generation;
        this.reducer = reducer;
        this.counter = counter;
        this.retryLimit = retryLimit;
        this.postedTask = postedTask;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        AppViewModel appViewModel = this.viewModel;
        // Work scheduled under an older generation is dropped, so stale requests never start a
        // load.
        if (appViewModel.generation != this.generation || appViewModel.isClosed()) {
            return;
        }
        CoroutineScope taskScope = appViewModel.scope;
        long delayMillis = this.delayMillis;
        int generation = this.generation;
        Reducer reducer = this.reducer;
        IntRef counter = this.counter;
        int retryLimit = this.retryLimit;
        ObjectRef postedTask = this.postedTask;
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapLoadCoroutine(appViewModel, generation, reducer, counter, retryLimit, postedTask, delayMillis, null));
    }
}
