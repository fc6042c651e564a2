package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.schedulers.Timed;

/**
 * Each value is stored as a Timed holding the value and its insertion time in timeUnit. size
 * is the current entry count.
 */
public final class SizeAndTimeBoundReplayBuffer extends BoundedReplayBuffer {
    public final Scheduler scheduler;
    public final int limit;
    public final long maxAge;
    public final TimeUnit unit;

    public SizeAndTimeBoundReplayBuffer(int limit, long maxAge, TimeUnit unit, Scheduler scheduler) {
        this.scheduler = scheduler;
        this.limit = limit;
        this.maxAge = maxAge;
        this.unit = unit;
    }

    @Override
    public final Object enterTransform(Object value) {
        // getClass() throws if clock is null; the time itself comes from clock.now.
        this.scheduler.getClass();
        long now = scheduler.now(unit);
        return new Timed(value, now, unit);
    }

    @Override
    public final ReplayBufferNode getHead() {
        this.scheduler.getClass();
        long now = scheduler.now(unit);
        // Entries stamped at or before now − maxAge are expired; with now 100 and maxAge 30, an
        // entry at 70 is expired.
        long threshold = now - this.maxAge;
        ReplayBufferNode current = (ReplayBufferNode) get();
        ReplayBufferNode next = (ReplayBufferNode) current.get();
        while (true) {
            ReplayBufferNode previous = current;
            current = next;
            if (current == null) {
                return previous;
            }
            Timed entry = (Timed) current.value;
            // The walk stops before any entry that is still fresh, a completion or an error,
            // so such entries are never skipped.
            if (NotificationLite.isComplete(entry.value()) || (NotificationLite.isError(entry.value())) || entry.time() > threshold) {
                return previous;
            }
            next = (ReplayBufferNode) current.get();
        }
    }

    @Override
    public final Object leaveTransform(Object wrapped) {
        return ((Timed) wrapped).value();
    }

    @Override
    public final void truncate() {
        this.scheduler.getClass();
        long now = scheduler.now(unit);
        long threshold = now - this.maxAge;
        int removed = 0;
        ReplayBufferNode current = (ReplayBufferNode) get();
        ReplayBufferNode next = (ReplayBufferNode) current.get();
        ReplayBufferNode previous;
        while (true) {
            boolean expired;
            previous = current;
            current = next;
            if (current == null) {
                expired = false;
            } else if (this.size > limit && this.size > 1) {
                expired = true;
            } else {
                expired = ((Timed) current.value).time() <= threshold;
            }
            if (!expired) {
                break;
            }
            removed++;
            this.size--;
            next = (ReplayBufferNode) current.get();
        }
        // The head moves to the last removed node only when something was removed.
        if (removed != 0) {
            set(previous);
        }
    }

    @Override
    public final void truncateFinal() {
        this.scheduler.getClass();
        long now = scheduler.now(unit);
        long threshold = now - this.maxAge;
        int removed = 0;
        ReplayBufferNode current = (ReplayBufferNode) get();
        ReplayBufferNode next = (ReplayBufferNode) current.get();
        ReplayBufferNode previous;
        while (true) {
            previous = current;
            current = next;
            // Unlike g, only age removes entries here, and the last remaining entry is always
            // kept.
            if (current == null || this.size <= 1 || ((Timed) current.value).time() > threshold) {
                break;
            }
            removed++;
            this.size--;
            next = (ReplayBufferNode) current.get();
        }
        if (removed != 0) {
            set(previous);
        }
    }
}

/**
 * RxJava's BoundedReplayBuffer (FlowableReplay) is package-private; the part used here: the head
 * node held in the reference, the entry count and the hooks that SizeAndTimeBoundReplayBuffer overrides.
 */
abstract class BoundedReplayBuffer extends AtomicReference<ReplayBufferNode> {
    int size;

    abstract Object enterTransform(Object value);

    abstract ReplayBufferNode getHead();

    abstract Object leaveTransform(Object value);

    abstract void truncate();

    abstract void truncateFinal();
}

/**
 * RxJava's replay buffer Node is package-private; the part used here: the next node held in the
 * reference and the stored value.
 */
final class ReplayBufferNode extends AtomicReference<ReplayBufferNode> {
    final Object value;

    ReplayBufferNode(Object value) {
        this.value = value;
    }
}
