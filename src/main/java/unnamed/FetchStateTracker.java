/*
 * Keeps per-key fetch bookkeeping, and every read and write of both collections happens under one
 * lock. onEvent takes device commands keyed by serial number, records an active, offline or
 * unbound entry, and adds the key to pendingKeys or removes it. markActive and markAllActive
 * refresh timestamps, and claimStaleKey hands a key out once when its active entry has gone more
 * than 5000 ms without a refresh. Entries are always replaced rather than edited; the FetchEntry
 * arguments are timestamp, active, offline and claimed, in that order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * Thread-safe per-key fetch state.
 * - {@link #entries}: last known state per key.
 * - {@link #pendingKeys}: keys that are currently tracked; removed again on unbind.
 */
public final class FetchStateTracker {
    public final Object lock;
    public final LinkedHashMap<String, FetchEntry> entries;
    public final LinkedHashSet<String> pendingKeys;

    /**
     * Both branches build the same empty state, so the kind argument has no effect on the result.
     */
    public FetchStateTracker(byte kind) {
        switch (kind) {
            case 1:
                lock = new Object();
                entries = new LinkedHashMap<>();
                pendingKeys = new LinkedHashSet<>();
                return;
            default:
                lock = new Object();
                entries = new LinkedHashMap<>();
                pendingKeys = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Only entries is emptied and pendingKeys survives, so a later markAllActive rebuilds an
     * active entry for every key still tracked.
     */
    public void clear() {
        synchronized (lock) {
            entries.clear();
        }
    }

    /**
     * Returns the key when its active entry is older than 5000 ms and not yet claimed,
     * marking it as claimed; otherwise returns an empty list.
     */
    public List claimStaleKey(long nowMs, String key) {
        // A null or whitespace-only key yields an empty list without taking the lock.
        if (key != null) {
            if (StringsKt.isBlank(key)) {
                key = null;
            }
            if (key != null) {
                List result;
                synchronized (lock) {
                    FetchEntry entry = (FetchEntry) entries.get(key);
                    if (entry == null) {
                        result = EmptyList.INSTANCE;
                    } else {
                        boolean active = entry.active;
                        if (active) {
                            boolean offline = entry.offline;
                            if (!offline && !entry.claimed) {
                                long timestamp = entry.timestamp;
                                // The comparison is strict. With nowMs 12000, a timestamp of 6000
                                // (a gap of 6000) is claimed and returned, but 7000 (a gap of
                                // exactly 5000) is not.
                                if (nowMs - timestamp > 5000L) {
                                    // The replacement keeps the timestamp, active and offline
                                    // values and sets claimed. Repeat calls therefore return empty
                                    // until markActive or an active event writes a fresh entry
                                    // with claimed false.
                                    entries.put(key, new FetchEntry(timestamp, active, offline, true));
                                    result = CollectionsKt.listOf(key);
                                } else {
                                    result = EmptyList.INSTANCE;
                                }
                            } else {
                                result = EmptyList.INSTANCE;
                            }
                        } else {
                            result = EmptyList.INSTANCE;
                        }
                    }
                }
                return result;
            }
        }
        return EmptyList.INSTANCE;
    }

    public void markActive(long nowMs, String key) {
        synchronized (lock) {
            FetchEntry entry = (FetchEntry) entries.get(key);
            // Unknown keys are not created here and offline entries stay offline. Only an existing
            // live entry gets a new timestamp and has its claim cleared.
            if (entry != null && !entry.offline) {
                entries.put(key, new FetchEntry(nowMs, true, false, false));
            }
        }
    }

    /**
     * Applies an event to the tracked state; returns true if the state changed.
     */
    public boolean onEvent(DeviceCommand event, long nowMs) {
        boolean changed;
        synchronized (lock) {
            String key = event.getSerialNumber();
            FetchEntry entry = (FetchEntry) entries.get(key);
            changed = false;
            if (event instanceof ActiveEvent) {
                pendingKeys.add(key);
                // An offline entry blocks this refresh. Only ForceActiveEvent or markAllActive
                // brings an offline key back to active.
                if (entry == null || !entry.offline) {
                    entries.put(key, new FetchEntry(nowMs, true, false, false));
                    changed = true;
                }
            } else if (event instanceof ForceActiveEvent) {
                pendingKeys.add(key);
                entries.put(key, new FetchEntry(nowMs, true, false, false));
                changed = true;
            } else if (event instanceof OfflineEvent) {
                pendingKeys.add(key);
                // The offline entry is written every time, but a change is reported only when the
                // key was unknown or not yet offline. A repeated OfflineEvent therefore returns
                // false.
                entries.put(key, new FetchEntry(0L, false, true, false));
                if (entry == null || !entry.offline) {
                    changed = true;
                }
            } else if (event instanceof UnbindCommand) {
                // Dropping the key from pendingKeys stops markAllActive from reviving it. An
                // offline entry is still left behind, and the call always reports a change.
                pendingKeys.remove(key);
                entries.put(key, new FetchEntry(0L, false, true, false));
                changed = true;
            } else if (!(event instanceof ActiveUpdateEvent) && !(event instanceof ActiveReportEvent)) {
                if (!(event instanceof ChangeEvent) && !(event instanceof UpdateEvent)
                        && !(event instanceof RefreshEvent) && !(event instanceof ResetEvent)) {
                    // IgnoredEvent leaves changed false. Any other DeviceCommand type not named in
                    // this chain throws, so a new type needs its own branch here.
                    if (!(event instanceof IgnoredEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // These four event types touch no state here but still report a change.
                    changed = true;
                }
            } else {
                // ActiveUpdateEvent and ActiveReportEvent are handled exactly like ActiveEvent.
                pendingKeys.add(key);
                if (entry == null || !entry.offline) {
                    entries.put(key, new FetchEntry(nowMs, true, false, false));
                    changed = true;
                }
            }
        }
        return changed;
    }

    public void markAllActive(long nowMs) {
        synchronized (lock) {
            // Every tracked key gets a fresh active entry, even one that is currently offline, and
            // any claim is cleared. Keys that never came through onEvent are not in pendingKeys
            // and are left alone.
            for (String key : (LinkedHashSet<String>) pendingKeys) {
                entries.put(key, new FetchEntry(nowMs, true, false, false));
            }
        }
    }
}
