package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumption frame for UserPreferences.saveToken. It keeps the resumed value in result and hands
 * itself back as the continuation.
 */
public final class RetryingContinuation extends ContinuationImpl {

    public Object result;

    public int retries;

    public final UserPreferences owner;

    public RetryingContinuation(UserPreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the frame state before re-entering the call.
        this.retries |= Integer.MIN_VALUE;
        return this.owner.saveToken(null, this);
    }
}
