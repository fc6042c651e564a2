package unnamed;

/**
 * Wraps a media period that k() creates later. prepare and the callback are recorded and replayed
 * then. Methods that read mediaPeriod unguarded need k() to have run first.
 */
public final class DelayedMediaPeriod implements v95, u95 {
    public s30 loader;
    public v95 mediaPeriod;
    public u95 callback;
    public boolean prepared;
    public final wa5 mediaSource;
    public final dz0 allocator;
    public final long startPositionUs;
    public long pendingSeekUs;

    public DelayedMediaPeriod(wa5 mediaSource, dz0 allocator, long startPositionUs) {
        this.mediaSource = mediaSource;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // -9223372036854775807L (Long.MIN_VALUE + 1) marks "no pending seek" throughout this
        // class.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final void a(v95 period) {
        u95 callback = this.callback;
        String ignored = cx9.a;
        callback.a(this);
    }

    @Override
    public final long b(es2[] selections, boolean[] retainFlags, py7[] streams, boolean[] resetFlags, long positionUs) {
        long seekUs = this.pendingSeekUs;
        // The pending seek applies only while the requested position is still the start position.
        // It is cleared in every case.
        if (seekUs == -9223372036854775807L || positionUs != this.startPositionUs) {
            seekUs = positionUs;
        }
        this.pendingSeekUs = -9223372036854775807L;
        v95 mediaPeriod = this.mediaPeriod;
        String ignored = cx9.a;
        return mediaPeriod.b(selections, retainFlags, streams, resetFlags, seekUs);
    }

    @Override
    public final void c() {
        // Remembered so that k() can prepare a period created after this call.
        this.prepared = true;
        v95 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod == null) {
            return;
        }
        mediaPeriod.c();
    }

    @Override
    public final long d() {
        qa8 sequenceableLoader = this.mediaPeriod;
        String ignored = cx9.a;
        return sequenceableLoader.d();
    }

    @Override
    public final long e(long positionUs, b68 seekParameters) {
        v95 mediaPeriod = this.mediaPeriod;
        String ignored = cx9.a;
        return mediaPeriod.e(positionUs, seekParameters);
    }

    @Override
    public final void f() {
        // Surfaces errors from the period if it exists, else from the loader, else does nothing.
        v95 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.f();
            return;
        }
        s30 source = this.loader;
        if (source == null) {
            return;
        }
        source.i();
    }

    @Override
    public final long g(long positionUs) {
        v95 mediaPeriod = this.mediaPeriod;
        String ignored = cx9.a;
        return mediaPeriod.g(positionUs);
    }

    @Override
    public final void h(long positionUs) {
        v95 mediaPeriod = this.mediaPeriod;
        String ignored = cx9.a;
        mediaPeriod.h(positionUs);
    }

    @Override
    public final boolean i() {
        qa8 sequenceableLoader = this.mediaPeriod;
        // Before k() has run this reports false, and p() below refuses to continue loading.
        return sequenceableLoader != null && sequenceableLoader.i();
    }

    @Override
    public final void j(qa8 source) {
        v95 period = (v95) source;
        u95 callback = this.callback;
        String ignored = cx9.a;
        callback.j(this);
    }

    public final void k(wa5 id) {
        // The new period starts at the pending seek if one is set, otherwise at the start
        // position.
        long positionUs = this.pendingSeekUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.startPositionUs;
        }
        s30 source = this.loader;
        source.getClass();
        v95 mediaPeriod = this.mediaPeriod = source.a(id, this.allocator, positionUs);
        // Replays the recorded prepare first, then the recorded callback registration, at the same
        // position.
        if (this.prepared) {
            mediaPeriod.c();
        }
        if (this.callback != null) {
            this.mediaPeriod.m(this, positionUs);
        }
    }

    @Override
    public final long l() {
        v95 mediaPeriod = this.mediaPeriod;
        String ignored = cx9.a;
        return mediaPeriod.l();
    }

    @Override
    public final void m(u95 callback, long positionUs) {
        this.callback = callback;
        v95 mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            long seekUs = this.pendingSeekUs;
            if (seekUs == -9223372036854775807L) {
                seekUs = this.startPositionUs;
            }
            mediaPeriod.m(this, seekUs);
        }
    }

    @Override
    public final sg9 n() {
        v95 mediaPeriod = this.mediaPeriod;
        String ignored = cx9.a;
        return mediaPeriod.n();
    }

    @Override
    public final boolean p(av4 loadingInfo) {
        qa8 sequenceableLoader = this.mediaPeriod;
        if (sequenceableLoader != null) {
            if (sequenceableLoader.p(loadingInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long q() {
        qa8 sequenceableLoader = this.mediaPeriod;
        String ignored = cx9.a;
        return sequenceableLoader.q();
    }

    @Override
    public final void s(long positionUs) {
        qa8 sequenceableLoader = this.mediaPeriod;
        String ignored = cx9.a;
        sequenceableLoader.s(positionUs);
    }
}
