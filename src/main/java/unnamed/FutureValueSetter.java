package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The ListFuture copy's listener on one input (camera-core's anonymous ListFuture$3 with the
 * setOneValue it calls; the library's is bound to its own ListFuture). A finished input writes its
 * value to its slot. When inputs must all succeed, a cancelled input cancels the combined future and a
 * failed one fails it; an Error fails it always. The last input to finish completes the combined
 * future with a copy of the values.
 */
public final class FutureValueSetter implements Runnable {
    public final ListFuture owner;
    public final int index;
    public final ListenableFuture future;

    public FutureValueSetter(ListFuture owner, int index, ListenableFuture future) {
        this.owner = owner;
        this.index = index;
        this.future = future;
    }

    @Override
    public void run() {
        ArrayList values = owner.mValues;
        if (owner.isDone() || values == null) {
            Preconditions.checkState(owner.mAllMustSucceed, "Future was done before all dependencies completed");
            return;
        }
        try {
            Preconditions.checkState(future.isDone(), "Tried to set value from future which is not done");
            values.set(index, Futures.getUninterruptibly(future));
        } catch (CancellationException e) {
            if (owner.mAllMustSucceed) {
                owner.cancel(false);
            }
        } catch (ExecutionException e) {
            if (owner.mAllMustSucceed) {
                owner.mResultNotifier.setException(e.getCause());
            }
        } catch (RuntimeException e) {
            if (owner.mAllMustSucceed) {
                owner.mResultNotifier.setException(e);
            }
        } catch (Error e) {
            owner.mResultNotifier.setException(e);
        } finally {
            int remaining = owner.mRemaining.decrementAndGet();
            Preconditions.checkState(remaining >= 0, "Less than 0 remaining futures");
            if (remaining == 0) {
                ArrayList finished = owner.mValues;
                if (finished != null) {
                    owner.mResultNotifier.set(new ArrayList(finished));
                } else {
                    Preconditions.checkState(owner.isDone());
                }
            }
        }
    }
}
