package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * 持有协程作用域、执行器和调度器，并提供阻塞运行协程的辅助方法
 */
public final class Threads {
    public final CoroutineScope cameraPipeScope;
    public final CoroutineDispatcher blockingDispatcher;
    public final Executor blockingExecutor;

    public final CoroutineScope cameraPipeDispatchScope;
    public final CoroutineDispatcher backgroundDispatcher;
    public final Executor backgroundExecutor;

    public final CoroutineDispatcher lightweightDispatcher;
    public final Executor lightweightExecutor;

    public final Lazy _camera2Executor;
    public final Lazy _camera2Handler;

    public Threads(CoroutineScope cameraPipeScope, CoroutineScope cameraPipeDispatchScope, Executor blockingExecutor, CoroutineDispatcher blockingDispatcher, Executor backgroundExecutor, CoroutineDispatcher backgroundDispatcher, Executor lightweightExecutor, CoroutineDispatcher lightweightDispatcher, Function0 camera2Handler, Function0 camera2Executor) {
        this.cameraPipeScope = cameraPipeScope;
        this.cameraPipeDispatchScope = cameraPipeDispatchScope;
        this.blockingExecutor = blockingExecutor;
        this.blockingDispatcher = blockingDispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundDispatcher = backgroundDispatcher;
        this.lightweightExecutor = lightweightExecutor;
        this.lightweightDispatcher = lightweightDispatcher;

        // The handler and background values both come through lazy wrappers. getCamera2Handler reads
        // through getValue() on every call.
        Function0 mainHandlerLazyHelper = () -> camera2Handler.invoke();
        _camera2Handler = LazyKt.lazy(mainHandlerLazyHelper);

        Function0 backgroundLazyHelper = LibraryPrivateAccess.camera2PipeThreadsLazyBlock("_camera2Executor$lambda$0", camera2Executor);
        _camera2Executor = LazyKt.lazy(backgroundLazyHelper);
    }

    public final Handler getCamera2Handler() {
        return (Handler) _camera2Handler.getValue();
    }

    /**
     * 在 blockingDispatcher 上阻塞运行 block，线程被中断时返回 null。
     */
    public final Object runBlockingCheckedOrNull(long timeoutMillis, Function1 block) {
        try {
            // 让编译器接受下面对 InterruptedException 的捕获
            if (false) {
                throw (InterruptedException) null;
            }
            // The block runs through runBlocking on blockingDispatcher, with timeoutMillis handed to
            // TimedBlockingRun.
            // Interruption is logged under the tag CXCP and yields null, so a null result cannot
            // tell interruption apart from a block that returned null.
            return kotlinx.coroutines.BuildersKt.runBlocking(blockingDispatcher, new TimedBlockingRun(this, block, timeoutMillis, null));
        } catch (InterruptedException e) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
