package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * One snapshot record of a long state: the ParcelableSnapshotMutableLongState copy's record
 * (compose-runtime's SnapshotMutableLongStateImpl.LongStateStateRecord, private to the library's
 * class, written from its bytecode).
 */
public final class LongStateStateRecord extends StateRecord {
    public long value;

    public LongStateStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((LongStateStateRecord) value).value;
    }

    @Override
    public StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new LongStateStateRecord(snapshotId, value);
    }
}
