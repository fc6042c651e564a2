package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

/**
 * Combines the futures in the list into one whose value is a list of their results in input order;
 * completion, cancellation state and listeners all go through delegate.
 */
public final class CombinedFuture implements ListenableFuture {
    public final boolean allMustSucceed;
    public final ListenableFuture delegate;
    public ArrayList futures;
    public ArrayList results;
    public final AtomicInteger remaining;
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer callback;

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, Executor executor) {
        this.futures = futures;
        // Each result slot lines up with the future at the same index in futures.
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());

        this.delegate = CallbackToFutureAdapter.getFuture(new kp2(this, (byte) 19));
        xc listener = new xc(this, (byte) 11);
        Executor listenerExecutor = CameraXExecutors.directExecutor();
        // This listener is registered on delegate before any input gets a listener of its own.
        addListener(listener, listenerExecutor);

        // Complete immediately if inputs were empty.
        if (futures.isEmpty()) {
            // The callback is not assigned in this constructor, so it must be non-null here; an
            // empty input completes at once with an empty list.
            callback.set(new ArrayList(results));
            return;
        }

        // Initialize result slots with nulls.
        for (int i = 0; i < futures.size(); i++) {
            // Slots are pre-filled so the listener for index i can write position i whatever order
            // the inputs finish in.
            results.add(null);
        }

        // Add listeners.
        for (int i = 0; i < futures.size(); i++) {
            ListenableFuture f = (ListenableFuture) futures.get(i);
            // Each listener carries its input's index and future; the input list's executor is
            // used, not the one for delegate.
            f.addListener(new xp(this, i, f), executor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The futures field can be null, so it is read once and the check and the loop see the
        // same list.
        ArrayList localFutures = futures;
        if (localFutures != null) {
            Iterator it = localFutures.iterator();
            while (it.hasNext()) {
                ListenableFuture f = (ListenableFuture) it.next();
                f.cancel(mayInterruptIfRunning);
            }
        }
        // Inputs are cancelled before delegate, so cancelling the combined future never leaves an
        // input running.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList localFutures = futures;
        // The inputs are waited on in list order before delegate is read; this is skipped once
        // delegate is done.
        if (localFutures != null && !delegate.isDone()) {
            Iterator it = localFutures.iterator();
            outer:
            while (it.hasNext()) {
                ListenableFuture f = (ListenableFuture) it.next();

                // Wait for each input; a failure ends the waiting only when all must succeed.
                while (!f.isDone()) {
                    try {
                        f.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e) {
                        throw e;
                    } catch (Throwable t) {
                        // When partial failure is allowed, the loop goes on to the next input
                        // instead.
                        if (allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed get waits on delegate alone and does not walk the inputs.
        Object result = delegate.get(j, timeUnit);
        return result;
    }
}
