/*
 * Holds the suspended state of SyncRepository.playTrack: the mutex, the account session and the
 * last result survive across suspension points. invokeSuspend records the resumed result, sets the
 * sign bit of stateBits to mark a resumption and re-enters playTrack with this continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
public final class RepositoryContinuation extends ContinuationImpl {
    public final SyncRepository repository;
    public Mutex current;
    public AccountSession index;
    public Object lastResult;
    public int stateBits;

    public RepositoryContinuation(SyncRepository syncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.lastResult = o;
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.playTrack(null, this);
    }
}
