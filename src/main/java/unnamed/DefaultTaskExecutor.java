package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A copy of androidx.arch.core's DefaultTaskExecutor. Abstract because R8 kept only the members
 * that are called; TaskExecutor's executeOnDiskIO, postToMainThread and isMainThread are not.
 */
public abstract class DefaultTaskExecutor extends TaskExecutor {
    public final Object mLock = new Object();
    /**
     * Background work shares a fixed pool of four threads.
     */
    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new PoolThreadFactory((byte) 1));
    public volatile Handler mMainHandler;

    public static Handler createAsync(Looper looper) {
        // On API 28 and later the async handler is created through the public API.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        // Below API 28 the async handler constructor is only reachable by reflection.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException unused) {
            return new Handler(looper);
        } catch (InstantiationException unused2) {
            return new Handler(looper);
        } catch (NoSuchMethodException unused3) {
            return new Handler(looper);
        } catch (InvocationTargetException unused4) {
            return new Handler(looper);
        }
    }
}
