/*
 * Moves a Flowable's signals onto a scheduler worker with bounded prefetch. ObserveOnSubscriber
 * adds fusion setup in onSubscribe, the three drain loops and poll for a fused consumer to
 * BaseObserveOnSubscriber, which queues signals, tracks requests and schedules the drain. The int
 * inherited from BasicIntQueueSubscription counts drain requests: only the first schedules a run,
 * and each loop repeats until its missed count drops back to zero, so at most one drain runs at a
 * time. requested, produced and limit together make upstream replenishment happen in batches.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ObserveOnSubscriber extends BaseObserveOnSubscriber {
    public final Subscriber downstream;

    public ObserveOnSubscriber(Subscriber actual, Scheduler.Worker worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = actual;
    }

    /**
     * Proceeds only when SubscriptionHelper.validate accepts s. Downstream is subscribed before any request, so it can
     * request or cancel first.
     */
    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                QueueFuseable qs = (QueueSubscription) s;
                // Mode 1 (SYNC) means the source's queue already holds every item and a null poll
                // means the end, so done is set and nothing is requested; mode 2 (ASYNC) means
                // upstream fills its own queue and onNext only wakes the drain, so prefetch is
                // still requested. Any other answer falls through to a private queue.
                int m = qs.requestFusion(7);
                if (m == 1) {
                    this.sourceMode = 1;
                    this.queue = qs;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                } else if (m == 2) {
                    this.sourceMode = 2;
                    this.queue = qs;
                    this.downstream.onSubscribe(this);
                    s.request(this.prefetch);
                    return;
                }
            }
            // Without fusion onNext offers into this queue, sized by prefetch, the same amount
            // requested just after.
            this.queue = new SpscArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            s.request(this.prefetch);
        }
    }

    @Override
    public final void runAsync() {
        Subscriber downstream = this.downstream;
        SimpleQueue q = this.queue;
        // emitted resumes from produced, the count left over from the previous drain run.
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            long requested = this.requested.get();
            while (emitted != requested) {
                // done is read before polling: if it was already true and the poll then finds
                // nothing, no further item can arrive, so ending is correct.
                boolean d = this.done;
                Object poll;
                try {
                    poll = q.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    q.clear();
                    downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                boolean empty = poll == null;
                if (checkTerminated(d, empty, downstream)) {
                    return;
                }
                if (empty) {
                    break;
                }
                downstream.onNext(poll);
                emitted++;
                // After limit items that many are requested upstream; e.g. prefetch 128 gives
                // limit 96, so the 96th item requests 96 more. Unless requested is Long.MAX_VALUE,
                // meaning unbounded, the served count is subtracted from it at the same time.
                if (emitted == this.limit) {
                    if (requested != 9223372036854775807L) {
                        requested = this.requested.addAndGet(-emitted);
                    }
                    this.upstream.request(emitted);
                    emitted = 0L;
                }
            }
            // Even with requests used up, a done upstream and an empty queue still end the stream
            // without waiting for another request.
            if (emitted == requested && checkTerminated(this.done, q.isEmpty(), downstream)) {
                return;
            }
            // A changed counter means more drain requests arrived during this pass, so loop again;
            // otherwise store emitted and subtract the handled count, leaving when it reaches
            // zero.
            int w = get();
            if (missed != w) {
                missed = w;
                continue;
            }
            this.produced = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void runSync() {
        Subscriber downstream = this.downstream;
        SimpleQueue q = this.queue;
        // In sync mode a null poll means completion and nothing is ever requested upstream, so
        // limit plays no part here.
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            long requested = this.requested.get();
            for (; emitted != requested; emitted++) {
                Object poll;
                try {
                    poll = q.poll();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                // Checked after each poll because cancel can run on another thread while items are
                // delivered.
                if (this.cancelled) {
                    return;
                }
                if (poll == null) {
                    this.cancelled = true;
                    downstream.onComplete();
                    this.worker.dispose();
                    return;
                }
                downstream.onNext(poll);
            }
            if (this.cancelled) {
                return;
            }
            // With requests used up, an already empty queue completes now instead of on the next
            // request.
            if (q.isEmpty()) {
                this.cancelled = true;
                downstream.onComplete();
                this.worker.dispose();
                return;
            }
            int w = get();
            if (missed != w) {
                missed = w;
                continue;
            }
            this.produced = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void runBackfused() {
        Subscriber downstream = this.downstream;
        int missed = 1;
        do {
            if (!this.cancelled) {
                boolean d = this.done;
                downstream.onNext(null);
                if (d) {
                    this.cancelled = true;
                    Throwable ex = this.error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                missed = addAndGet(-missed);
            } else {
                return;
            }
        } while (missed != 0);
    }

    @Override
    public final Object poll() throws Exception {
        // For a fused downstream each item taken counts toward limit, and reaching it requests
        // that many upstream and resets produced; in sync mode nothing is requested because the
        // source queue holds everything.
        Object item = this.queue.poll();
        if (!(item == null || this.sourceMode == 1)) {
            long p = this.produced + 1;
            if (p == this.limit) {
                this.produced = 0;
                this.upstream.request(p);
            } else {
                this.produced = p;
            }
        }
        return item;
    }
}

/**
 * Own declaration for RxJava's package-private FlowableObserveOn.BaseObserveOnSubscriber, the part
 * ObserveOnSubscriber builds on: upstream signals are queued (or, with async fusion, left in the upstream's queue)
 * and a drain task is scheduled on the worker, which runs one of the subclass's loops: runSync for
 * a synchronously fused source, runAsync otherwise, runBackfused when downstream fused with this
 * queue. After prefetch items the subclass requests {@code limit} (three quarters of prefetch) more.
 */
abstract class BaseObserveOnSubscriber extends BasicIntQueueSubscription implements FlowableSubscriber, Runnable {
    final Scheduler.Worker worker;
    final boolean delayError;
    final int prefetch;
    final int limit;
    /**
     * BackpressureHelper.add caps the total at Long.MAX_VALUE, which the drain loops treat as
     * unbounded.
     */
    final AtomicLong requested = new AtomicLong();
    Subscription upstream;
    SimpleQueue queue;
    volatile boolean cancelled;
    volatile boolean done;
    Throwable error;
    int sourceMode;
    /**
     * Items delivered since the last upstream request, carried from one drain run to the next.
     */
    long produced;
    boolean outputFused;

    BaseObserveOnSubscriber(Scheduler.Worker worker, boolean delayError, int prefetch) {
        this.worker = worker;
        this.delayError = delayError;
        this.prefetch = prefetch;
        // Three quarters of prefetch, rounded up: 128 gives 96, 4 gives 3, 1 gives 1.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public final void onNext(Object item) {
        // Signals after a terminal one are dropped.
        if (done) {
            return;
        }
        if (sourceMode == QueueFuseable.ASYNC) {
            // The item is already in the upstream's queue; only the drain needs scheduling.
            trySchedule();
            return;
        }
        // A failed offer means upstream sent more than requested; upstream is cancelled and a
        // MissingBackpressureException becomes the terminal error, delivered by the drain.
        if (!queue.offer(item)) {
            upstream.cancel();
            error = new MissingBackpressureException("The observeOn queue is full");
            done = true;
        }
        trySchedule();
    }

    @Override
    public final void onError(Throwable e) {
        // A second terminal error goes to RxJavaPlugins.onError rather than downstream.
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        error = e;
        done = true;
        trySchedule();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            trySchedule();
        }
    }

    @Override
    public final void request(long n) {
        // validate rejects n <= 0, reporting it to RxJavaPlugins, so no drain is scheduled.
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            trySchedule();
        }
    }

    @Override
    public final void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        upstream.cancel();
        worker.dispose();
        // The queue is cleared here only when no drain was running; the increment also blocks
        // later scheduling, while a running drain clears it itself through checkTerminated. With
        // output fusion the downstream polls the queue, so it is left alone.
        if (!outputFused && getAndIncrement() == 0) {
            queue.clear();
        }
    }

    /** Schedules the drain task unless one is already pending or running. */
    final void trySchedule() {
        // Only the change from 0 to 1 schedules a run; later increments are picked up by the drain
        // already pending or running.
        if (getAndIncrement() != 0) {
            return;
        }
        worker.schedule(this);
    }

    @Override
    public final void run() {
        if (outputFused) {
            runBackfused();
        } else if (sourceMode == QueueFuseable.SYNC) {
            runSync();
        } else {
            runAsync();
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only asynchronous fusion is offered: downstream then polls this queue itself.
        if ((mode & QueueFuseable.ASYNC) != 0) {
            // Once granted, run dispatches to runBackfused and cancel no longer clears the queue.
            outputFused = true;
            return QueueFuseable.ASYNC;
        }
        return QueueFuseable.NONE;
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * True when the drain loop must stop: after cancel, or once upstream is done and (with
     * delayError) the queue is empty or (without it) an error is waiting or the queue is empty.
     * The terminal signal goes downstream here and the worker is released.
     */
    final boolean checkTerminated(boolean d, boolean empty, Subscriber downstream) {
        // After cancel the queue is emptied and no signal goes downstream.
        if (cancelled) {
            clear();
            return true;
        }
        if (!d) {
            return false;
        }
        // With delayError a stored error waits until every queued item has been delivered.
        if (delayError) {
            if (empty) {
                cancelled = true;
                Throwable e = error;
                if (e != null) {
                    downstream.onError(e);
                } else {
                    downstream.onComplete();
                }
                worker.dispose();
                return true;
            }
            return false;
        }
        // Without delayError an error overtakes queued items, which clear drops.
        Throwable e = error;
        if (e != null) {
            cancelled = true;
            clear();
            downstream.onError(e);
            worker.dispose();
            return true;
        }
        if (empty) {
            cancelled = true;
            downstream.onComplete();
            worker.dispose();
            return true;
        }
        return false;
    }

    abstract void runBackfused();

    abstract void runSync();

    abstract void runAsync();
}
