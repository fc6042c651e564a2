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
public final class CoroutineRunner {
    public final CoroutineScope ioDispatcherScope;
    public final CoroutineDispatcher ioDispatcher;
    public final Executor ioExecutor;

    public final CoroutineScope mainDispatcherScope;
    public final CoroutineDispatcher mainDispatcher;
    public final Executor mainExecutor;

    public final CoroutineDispatcher backgroundDispatcher;
    public final Executor backgroundExecutor;

    public final Lazy backgroundLazy;
    public final Lazy mainHandlerLazy;

    public CoroutineRunner(CoroutineScope ioDispatcherScope, CoroutineScope mainDispatcherScope, Executor ioExecutor, CoroutineDispatcher ioDispatcher, Executor mainExecutor, CoroutineDispatcher mainDispatcher, Executor backgroundExecutor, CoroutineDispatcher backgroundDispatcher, Function0 mainHandlerHelper, xz8 backgroundHelper) {
        this.ioDispatcherScope = ioDispatcherScope;
        this.mainDispatcherScope = mainDispatcherScope;
        this.ioExecutor = ioExecutor;
        this.ioDispatcher = ioDispatcher;
        this.mainExecutor = mainExecutor;
        this.mainDispatcher = mainDispatcher;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundDispatcher = backgroundDispatcher;

        // The handler and background values both come through lazy wrappers. getMainHandler reads
        // through getValue() on every call.
        TimeLapseHandler mainHandlerLazyHelper = new TimeLapseHandler(mainHandlerHelper, (byte) 3);
        mainHandlerLazy = LazyKt.lazy(mainHandlerLazyHelper);

        e59 backgroundLazyHelper = new e59(backgroundHelper, (byte) 8);
        backgroundLazy = LazyKt.lazy(backgroundLazyHelper);
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    /**
     * 在 ioDispatcher 上阻塞运行 block，线程被中断时返回 null。
     */
    public final Object runBlockingOrNull(long timeoutMillis, Function1 block) {
        try {
            // 让编译器接受下面对 InterruptedException 的捕获
            if (false) {
                throw (InterruptedException) null;
            }
            // The block runs through runBlocking on ioDispatcher, with timeoutMillis handed to fc9.
            // Interruption is logged under the tag CXCP and yields null, so a null result cannot
            // tell interruption apart from a block that returned null.
            return kotlinx.coroutines.BuildersKt.runBlocking(ioDispatcher, new fc9(this, block, timeoutMillis, null));
        } catch (InterruptedException e) {
            Log.i("CXCP", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
