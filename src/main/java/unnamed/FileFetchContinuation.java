/*
 * Suspension frame for PrintFileManager.fetchFile. Its fields keep that call's locals, such as the
 * model info, semaphore, cache key and files, across suspension, and invokeSuspend re-enters
 * fetchFile with this frame when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

import kotlinx.coroutines.sync.Semaphore;

public final class FileFetchContinuation extends ContinuationImpl {
    public P2pFileTarget modelInfo;
    public Semaphore lock;
    public CacheKey cacheKey;
    public File sourceFile;
    public PartFile downloadResult;
    public File targetFile;
    public Object input;
    public int state;
    public final PrintFileManager owner;

    public FileFetchContinuation(PrintFileManager printFileManager, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.owner = printFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit, the flag Kotlin suspend functions use to tell a resumed frame from a
        // fresh call.
        this.state |= Integer.MIN_VALUE;
        Object fetchFile = this.owner.fetchFile(null, null, this);
        if (fetchFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchFile;
        }
        return ResultBoxing.box(fetchFile);
    }
}
