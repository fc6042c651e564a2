package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Each value is stored as an xd9 holding the value (a) and its insertion time (b) in timeUnit. t
 * is the current entry count.
 */
public final class ExpiringQueue extends ia3 {
    public final u18 clock;
    public final int maxSize;
    public final long maxAge;
    public final TimeUnit timeUnit;

    public ExpiringQueue(int maxSize, long maxAge, TimeUnit timeUnit, u18 clock) {
        this.clock = clock;
        this.maxSize = maxSize;
        this.maxAge = maxAge;
        this.timeUnit = timeUnit;
    }

    @Override
    public final Object d(Object value) {
        // getClass() throws if clock is null; the time itself comes from the static u18.a.
        this.clock.getClass();
        long now = u18.a(timeUnit);
        return new xd9(value, now, timeUnit);
    }

    @Override
    public final ma3 e() {
        this.clock.getClass();
        long now = u18.a(timeUnit);
        // Entries stamped at or before now − maxAge are expired; with now 100 and maxAge 30, an
        // entry at 70 is expired.
        long threshold = now - this.maxAge;
        ma3 current = (ma3) get();
        ma3 next = (ma3) current.get();
        while (true) {
            ma3 previous = current;
            current = next;
            if (current == null) {
                return previous;
            }
            xd9 entry = (xd9) current.f;
            // The walk stops before any entry that is still fresh, satisfies l76.b or holds a j76,
            // so such entries are never skipped.
            if (l76.b(entry.a) || (entry.a instanceof j76) || entry.b > threshold) {
                return previous;
            }
            next = (ma3) current.get();
        }
    }

    @Override
    public final Object f(Object wrapped) {
        return ((xd9) wrapped).a;
    }

    @Override
    public final void g() {
        this.clock.getClass();
        long now = u18.a(timeUnit);
        long threshold = now - this.maxAge;
        int removed = 0;
        ma3 current = (ma3) get();
        ma3 next = (ma3) current.get();
        ma3 previous;
        while (true) {
            boolean expired;
            previous = current;
            current = next;
            if (current == null) {
                expired = false;
            } else if (this.t > maxSize && this.t > 1) {
                expired = true;
            } else {
                expired = ((xd9) current.f).b <= threshold;
            }
            if (!expired) {
                break;
            }
            removed++;
            this.t--;
            next = (ma3) current.get();
        }
        // The head moves to the last removed node only when something was removed.
        if (removed != 0) {
            set(previous);
        }
    }

    @Override
    public final void h() {
        this.clock.getClass();
        long now = u18.a(timeUnit);
        long threshold = now - this.maxAge;
        int removed = 0;
        ma3 current = (ma3) get();
        ma3 next = (ma3) current.get();
        ma3 previous;
        while (true) {
            previous = current;
            current = next;
            // Unlike g, only age removes entries here, and the last remaining entry is always
            // kept.
            if (current == null || this.t <= 1 || ((xd9) current.f).b > threshold) {
                break;
            }
            removed++;
            this.t--;
            next = (ma3) current.get();
        }
        if (removed != 0) {
            set(previous);
        }
    }
}
