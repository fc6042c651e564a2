/*
 * Holds the resumption state of a suspended NotificationRepository.load call and re-enters load
 * with itself when the coroutine resumes.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationRepository owner;

    public RetryContinuation2(NotificationRepository notificationRepository, ContinuationImpl suspendLambda) {
        super(suspendLambda);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this continuation as being resumed, which is how
        // load recognises a re-entry through this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
