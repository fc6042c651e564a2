/*
 * Implements Function0 so that one class acts as many zero-argument factories, with the byte id
 * picking which object invoke returns. Some ids build a new object on each call: specs,
 * serializers, a Mutex, fresh lists and maps, surface combinations. Others return shared
 * singletons, dispatchers or lazily resolved values. Ids 8 and 9 look up hidden SQLiteDatabase
 * methods by reflection and return null on failure instead of throwing. Id 14 throws and id 23
 * returns null, and any id without its own case returns DefaultVariant.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProviderFactory implements Function0 {

    /**
     * Picks the branch of invoke. It is fixed at construction, so each instance always returns the
     * same kind of value.
     */
    public final byte id;

    public ProviderFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Ids 0 and 6 build identical SpecProvider objects, but each call returns a new
            // instance.
            case 0: return new SpecProvider(PrimarySpec.INSTANCE, (byte) 0);
            case 1: return new IndexHolder(0);
            case 2: return new ObjectSerializer("com.oblevia.maker.feedback.api.FeedbackNavKey", FeedbackNavKey.INSTANCE, new Annotation[0]);
            case 3: return new ObjectSerializer("com.oblevia.maker.my.api.FeedbackTempNavKey", FeedbackTempNavKey.INSTANCE, new Annotation[0]);
            // An unlocked coroutine Mutex, new on each call.
            case 4: return MutexKt.Mutex(false);
            case 5: return Boolean.FALSE;
            case 6: return new SpecProvider(PrimarySpec.INSTANCE, (byte) 0);
            case 7: return Unit.INSTANCE;
            // Ids 8 and 9 are androidx.sqlite FrameworkSQLiteDatabase's getThreadSessionMethod and
            // beginTransactionMethod lazy initializers.
            case 8:
                try {
                    // getThreadSession is a hidden method, so setAccessible is needed. Any
                    // throwable from the lookup yields null instead of an exception.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    m.setAccessible(true);
                    return m;
                } catch (Throwable t) {
                    return null;
                }
            case 9:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the cached thread-session method.
                    // It returns null if that method is null, if its return type is null, or if
                    // the lookup throws.
                    Method m2 = (Method) LibraryPrivateAccess.frameworkThreadSessionMethod().getValue();
                    if (m2 != null) {
                        Class returnType = m2.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable t) {
                    return null;
                }
                return null;
            // Both serializers are built from the full values() arrays of the ktor enums under
            // their qualified names.
            case 10: return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 11: return new EnumSerializer("io.ktor.util.date.Month",    Month.values());
            // The list keeps insertion order: first the two single-stream qualities, then the
            // preview/record size combinations in the order added.
            // Ids 12 and 13 are CameraX GuaranteedConfigurationsUtil's QUERYABLE_VIC_FCQ_COMBINATIONS and
            // QUERYABLE_BAKLAVA_FCQ_COMBINATIONS lazy initializers.
            case 12: {
                GuaranteedConfigurationsUtil lazy = GuaranteedConfigurationsUtil.INSTANCE;
                ArrayList list = new ArrayList();

                // The two single-stream entries each hold one PRIV stream, one at 1080p 16:9 and
                // one at 720p 16:9.
                SurfaceCombination highQ = new SurfaceCombination();
                highQ.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                list.add(highQ);

                SurfaceCombination medQ = new SurfaceCombination();
                medQ.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S720P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                list.add(medQ);

                // Each call appends the combinations built for one pair of sizes, a first size and
                // a second size, giving nine pairs in all.
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.ConfigSize.MAXIMUM_16_9));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.ConfigSize.UHD));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.ConfigSize.S1440P_16_9));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.ConfigSize.S1080P_16_9));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S720P_16_9,  SurfaceConfig.ConfigSize.MAXIMUM_16_9));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S720P_16_9,  SurfaceConfig.ConfigSize.UHD));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S720P_16_9,  SurfaceConfig.ConfigSize.S1080P_16_9));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.X_VGA,       SurfaceConfig.ConfigSize.MAXIMUM_4_3));
                list.addAll(LibraryPrivateAccess.createPrivJpegXCombinations(SurfaceConfig.ConfigSize.S1080P_4_3,  SurfaceConfig.ConfigSize.MAXIMUM_4_3));
                return list;
            }
            case 13: {
                ArrayList list = new ArrayList();

                // The first three combinations pair a PRIV 1080p 16:9 stream with a second PRIV
                // stream at 1080p 16:9, 1440p 16:9 or UHD.
                SurfaceCombination first = new SurfaceCombination();
                first.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                first.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));

                list.add(first);
                SurfaceCombination second = new SurfaceCombination();
                second.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9,   SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                second.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1440P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                list.add(second);

                SurfaceCombination third = new SurfaceCombination();
                third.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                third.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.UHD, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                list.add(third);

                SurfaceCombination fourth = new SurfaceCombination();
                // The fourth combination has three 1080p 16:9 streams: PRIV, YUV and PRIV.
                fourth.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                fourth.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                fourth.addSurfaceConfig(SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_STREAM_USE_CASE));
                list.add(fourth);

                return list;
            }
            case 14:
                // This id has no value to supply, so it throws.
                throw new IllegalStateException(
                        "CompositionLocal LocalHostDefaultProvider not present");
            case 15: return new SlotDefault((byte) 18);
            case 16: return new CompositionRegistry();
            // Ids 17, 18 and 19 each return a new empty mutable collection per call, never a
            // shared one.
            case 17: return new ArrayList();
            case 18: return new ArrayList();
            case 19: return new LinkedHashMap();
            case 20: {
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // Returns the main-thread dispatcher held by MainDispatcherLoader.
                return MainDispatcherLoader.dispatcher;
            }
            case 21:
                // Resolves the shared lazy value on first use and returns the same object on later
                // calls.
                return (PooledResource) ResourceHolders.lazyResource.getValue();
            case 22: {
                boolean context = TasksKt.NonBlockingContext;
                // Returns the shared default coroutine scheduler singleton.
                return DefaultScheduler.INSTANCE;
            }
            case 23: return null;
            case 24: return new SpecProvider(SecondarySpec.INSTANCE, (byte) 0);
            case 25: return DpBoxing.box(48.0f);
            case 26: return PrimaryVariant.INSTANCE;
            case 27: return SecondaryVariant.INSTANCE;
            case 28: return TertiaryVariant.INSTANCE;
            default: return DefaultVariant.INSTANCE;
        }
    }
}
