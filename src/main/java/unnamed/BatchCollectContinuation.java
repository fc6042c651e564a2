/*
 * Holds the locals of a suspended FileUploader.uploadToPreparedUrls call, such as its iterator,
 * current batch, part, response and counters, so the upload loop can carry them across suspension
 * points. On resume, invokeSuspend stores the incoming value, flags the frame and re-enters
 * uploadToPreparedUrls with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Collection;
import java.util.Iterator;

public final class BatchCollectContinuation extends ContinuationImpl {
    public ErrorHandler context;
    public PreparedUrl preparedUrl;
    public Throwable error;
    public Collection remaining;
    public Iterator iterator;
    public Collection batch;
    public UploadEntry part;
    public UploadPrepare response;
    public int index;
    public Object result;
    public int byteCount;
    public final FileUploader uploader;

    /**
     * suspendFrame goes to ContinuationImpl as the completion that is resumed once
     * uploadToPreparedUrls finishes.
     */
    public BatchCollectContinuation(FileUploader uploader, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.uploader = uploader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of byteCount and keeps its lower bits, which marks the frame as resumed
        // before re-entry.
        this.byteCount |= Integer.MIN_VALUE;
        Object uploadToPreparedUrls = this.uploader.uploadToPreparedUrls(null, null, null, this);
        // The suspended marker passes through unchanged. Any other result is wrapped in a kotlin.Result
        // before it is returned.
        if (uploadToPreparedUrls == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadToPreparedUrls;
        }
        return ResultBoxing.box(uploadToPreparedUrls);
    }
}
