package unnamed;

public final class a93 extends BaseObserveOn {
    public final iy8 m0;

    public a93(iy8 actual, t18 worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.m0 = actual;
    }

    /**
     * Proceeds only when py8.g accepts s. Downstream is subscribed before any request, so it can
     * request or cancel first.
     */
    @Override
    public final void onSubscribe(my8 s) {
        if (py8.g(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof qi7) {
                pi7 qs = (qi7) s;
                int m = qs.h(7);
                // Mode 1: items are read from qs directly and upstream counts as done, so nothing
                // is requested.
                if (m == 1) {
                    this.sourceMode = 1;
                    this.queue = qs;
                    this.upstreamDone = true;
                    this.m0.onSubscribe(this);
                    return;
                } else if (m == 2) {
                    this.sourceMode = 2;
                    this.queue = qs;
                    this.m0.onSubscribe(this);
                    s.request(this.prefetch);
                    return;
                }
            }
            // Without fusion, items buffer in a queue sized to prefetch.
            this.queue = new jq8(this.prefetch);
            this.m0.onSubscribe(this);
            s.request(this.prefetch);
        }
    }

    @Override
    public final void f() {
        iy8 downstream = this.m0;
        rh8 q = this.queue;
        long emitted = this.consumed;
        int missed = 1;
        while (true) {
            long requested = this.requested.get();
            while (emitted != requested) {
                boolean d = this.upstreamDone;
                Object poll;
                try {
                    poll = q.poll();
                } catch (Throwable ex) {
                    yfa.d(ex);
                    this.done = true;
                    this.upstream.cancel();
                    q.clear();
                    downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                boolean empty = poll == null;
                if (checkTerminated(downstream, d, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                downstream.onNext(poll);
                emitted++;
                // Replenishes in batches. If limit were 96, reaching 96 emitted items requests 96
                // more. It also lowers requested by 96 unless requested is Long.MAX_VALUE.
                if (emitted == this.limit) {
                    if (requested != 9223372036854775807L) {
                        requested = this.requested.addAndGet(-emitted);
                    }
                    this.upstream.request(emitted);
                    emitted = 0L;
                }
            }
            if (emitted == requested && checkTerminated(downstream, this.upstreamDone, q.isEmpty())) {
                return;
            }
            // If more signals arrived while draining, loop again. Otherwise save consumed and
            // subtract the handled count.
            int w = get();
            if (missed != w) {
                missed = w;
                continue;
            }
            this.consumed = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void j() {
        iy8 downstream = this.m0;
        rh8 q = this.queue;
        long emitted = this.consumed;
        int missed = 1;
        while (true) {
            long requested = this.requested.get();
            for (; emitted != requested; emitted++) {
                Object poll;
                try {
                    poll = q.poll();
                } catch (Throwable ex) {
                    yfa.d(ex);
                    this.done = true;
                    this.upstream.cancel();
                    downstream.onError(ex);
                    this.worker.dispose();
                    return;
                }
                // Stops without signalling if done was set meanwhile.
                if (this.done) {
                    return;
                }
                if (poll == null) {
                    this.done = true;
                    downstream.onComplete();
                    this.worker.dispose();
                    return;
                }
                downstream.onNext(poll);
            }
            if (this.done) {
                return;
            }
            if (q.isEmpty()) {
                this.done = true;
                downstream.onComplete();
                this.worker.dispose();
                return;
            }
            int w = get();
            if (missed != w) {
                missed = w;
                continue;
            }
            this.consumed = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void i() {
        iy8 downstream = this.m0;
        int missed = 1;
        do {
            if (!this.done) {
                boolean d = this.upstreamDone;
                downstream.onNext(null);
                if (d) {
                    this.done = true;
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
    public final Object poll() {
        Object item = this.queue.poll();
        if (!(item == null || this.sourceMode == 1)) {
            long p = this.consumed + 1;
            if (p == this.limit) {
                this.consumed = 0;
                this.upstream.request(p);
            } else {
                this.consumed = p;
            }
        }
        return item;
    }
}
