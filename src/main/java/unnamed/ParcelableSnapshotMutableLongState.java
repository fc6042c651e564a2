/*
 * Keeps a long value in Compose snapshot records. Reads go through readable on the head record,
 * and writes go through overwritableRecord under the snapshot lock, followed by notifyWrite. The
 * record chain starts at next, which the snapshot system replaces through prependStateRecord. The
 * value can also be read and set as a boxed object, split into a value and a setter function, and
 * parcelled as one long.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

/**
 * Snapshot-aware mutable long state that parcels itself as one long.
 * Compose runtime ParcelableSnapshotMutableLongState with its superclass SnapshotMutableLongStateImpl merged in by R8.
 */
public final class ParcelableSnapshotMutableLongState extends StateObjectImpl implements Parcelable, StateObject, State, MutableState, SnapshotMutableState {

    public static final Parcelable.Creator<ParcelableSnapshotMutableLongState> CREATOR = new LongStateCreator((byte) 0);
    public LongStateStateRecord next;

    public ParcelableSnapshotMutableLongState(long value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        // The head record carries the current snapshot's id, so that snapshot sees the starting
        // value.
        LongStateStateRecord record = new LongStateStateRecord(snapshot.getId(), value);
        // Outside the global snapshot, also keep a record visible to the global one.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.setNext$runtime(new LongStateStateRecord(1L, value));
        }
        next = record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return next;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // A merge succeeds only when both sides wrote the same value: current 5 and applied 5 keep
        // current, while 5 and 6 return null, which reports the conflict as unresolvable.
        return ((LongStateStateRecord) current).value == ((LongStateStateRecord) applied).value ? current : null;
    }


    @Override
    public final void prependStateRecord(StateRecord record) {
        next = (LongStateStateRecord) record;
    }

    public final long getLongValue() {
        // readable picks the record that is valid in the current snapshot and records the read for
        // observers.
        return ((LongStateStateRecord) SnapshotKt.readable(next, this)).value;
    }

    @Override
    public final Object getValue() {
        return getLongValue();
    }

    public final void setLongValue(long value) {
        LongStateStateRecord current = (LongStateStateRecord) SnapshotKt.current(this.next);
        // Writing the value already held is skipped, so no new record is made and no write is
        // notified.
        if (current.value != value) {
            LongStateStateRecord state = this.next;
            Snapshot snapshot;
            // The snapshot and its writable record are taken together under the snapshot lock;
            // notifyWrite runs after the lock is released.
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                ((LongStateStateRecord) SnapshotKt.overwritableRecord(state, this, snapshot, current)).value = value;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final Object component1() {
        return getLongValue();
    }

    /**
     * The setter half of a destructured state: it sets the long value.
     */
    @Override
    public final Function1 component2() {
        return value -> {
            // The cast needs a Long; other boxed numbers can go through setValue, which accepts
            // any Number.
            setLongValue((Long) value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void setValue(Object value) {
        setLongValue(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        // current is used instead of readable, so printing does not register as a read.
        return "MutableLongState(value=" + ((LongStateStateRecord) SnapshotKt.current(next)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the value visible in the current snapshot is written, not the record chain.
        parcel.writeLong(getLongValue());
    }
}
