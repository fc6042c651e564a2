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
 * completion, cancellation state and listeners all go through mResult.
 */
public final class ListFuture implements ListenableFuture {
    public final boolean mAllMustSucceed;
    public final ListenableFuture mResult;
    public ArrayList mFutures;
    public ArrayList mValues;
    public final AtomicInteger mRemaining;
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer mResultNotifier;

    public ListFuture(ArrayList futures, boolean allMustSucceed, Executor executor) {
        this.mFutures = futures;
        // Each result slot lines up with the future at the same index in mFutures.
        this.mValues = new ArrayList(futures.size());
        this.mAllMustSucceed = allMustSucceed;
        this.mRemaining = new AtomicInteger(futures.size());

        this.mResult = CallbackToFutureAdapter.getFuture(new FutureResolverLambda(this, (byte) 19));
        FutureCleanupRunnable listener = new FutureCleanupRunnable(this, (byte) 11);
        Executor listenerExecutor = CameraXExecutors.directExecutor();
        // This listener is registered on mResult before any input gets a listener of its own.
        addListener(listener, listenerExecutor);

        // Complete immediately if inputs were empty.
        if (mFutures.isEmpty()) {
            // The mResultNotifier is not assigned in this constructor, so it must be non-null here; an
            // empty input completes at once with an empty list.
            mResultNotifier.set(new ArrayList(mValues));
            return;
        }

        // Initialize result slots with nulls.
        for (int i = 0; i < mFutures.size(); i++) {
            // Slots are pre-filled so the listener for index i can write position i whatever order
            // the inputs finish in.
            mValues.add(null);
        }

        // Add listeners.
        for (int i = 0; i < mFutures.size(); i++) {
            ListenableFuture f = (ListenableFuture) mFutures.get(i);
            // Each listener carries its input's index and future; the input list's executor is
            // used, not the one for mResult.
            f.addListener(new FutureValueSetter(this, i, f), executor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        mResult.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The mFutures field can be null, so it is read once and the check and the loop see the
        // same list.
        ArrayList localFutures = mFutures;
        if (localFutures != null) {
            Iterator it = localFutures.iterator();
            while (it.hasNext()) {
                ListenableFuture f = (ListenableFuture) it.next();
                f.cancel(mayInterruptIfRunning);
            }
        }
        // Inputs are cancelled before mResult, so cancelling the combined future never leaves an
        // input running.
        return mResult.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ArrayList localFutures = mFutures;
        // The inputs are waited on in list order before mResult is read; this is skipped once
        // mResult is done.
        if (localFutures != null && !mResult.isDone()) {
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
                        if (mAllMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        return mResult.get();
    }

    @Override
    public final boolean isCancelled() {
        return mResult.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return mResult.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed get waits on mResult alone and does not walk the inputs.
        Object result = mResult.get(j, timeUnit);
        return result;
    }
}
