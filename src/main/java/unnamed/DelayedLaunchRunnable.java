/*
 * Deferred task that, when run, launches a BitmapLoadCoroutine in the view model's scope, passing
 * the captured reducer, event, mode, params and id. It does nothing if the view model has moved to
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
    public final int mode;
    public final IntRef event;
    public final int generation;
    public final long id;
    public final ObjectRef params;
    public final Reducer reducer;
    public final AppViewModel viewModel;

    public DelayedLaunchRunnable(AppViewModel appViewModel, int i, Reducer reducer, IntRef event, int i2, ObjectRef dataHolder, long j) {
        this.viewModel = appViewModel;
        this.generation = i;
        this.reducer = reducer;
        this.event = event;
        this.mode = i2;
        this.params = dataHolder;
        this.id = j;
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
        long s = this.id;
        int i = this.generation;
        Reducer reducer = this.reducer;
        IntRef event = this.event;
        int b = this.mode;
        ObjectRef dataHolder = this.params;
        BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapLoadCoroutine(appViewModel, i, reducer, event, b, dataHolder, s, null));
    }
}
