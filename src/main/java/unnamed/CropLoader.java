/*
 * A resumable coroutine state machine. invoke builds a fresh instance through create and starts it
 * with Unit. invokeSuspend runs the step that label names: step 0 clears both states and starts
 * the IO decode, and step 1 takes the decoded result on resume. Both paths end by storing the
 * bitmap. Cancellation is rethrown so the coroutine stops, and any other failure becomes the
 * load-failed text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.CancellationException;

/**
 * The crop screen's LaunchedEffect keyed on the source uri: clears the previous bitmap and error,
 * decodes the uri off the main thread (ImageLoadTask kind 15: sampled to fit 3072px and 8
 * megapixels, EXIF orientation applied) and stores the bitmap, or the load-failed text when the
 * decode throws.
 */
public final class CropLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState source;
    public final MutableState loadError;
    public final Context context;
    public final Uri sourceUri;
    public final CropStrings strings;
    /**
     * Which step invokeSuspend resumes at: 0 before the decode starts and 1 while waiting on
     * withContext. Any other value throws IllegalStateException.
     */
    public int label;

    public CropLoader(MutableState source, MutableState loadError, Context context, Uri sourceUri, CropStrings strings, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.loadError = loadError;
        this.context = context;
        this.sourceUri = sourceUri;
        this.strings = strings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label starts at 0. The scope value is not kept.
        return new CropLoader(source, loadError, context, sourceUri, strings, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CropLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Clearing first keeps a new uri from showing the previous bitmap or error
                    // while it decodes.
                    source.setValue(null);
                    loadError.setValue(null);
                    // label is set before the call so that a resume after suspension lands in case
                    // 1.
                    label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new ImageLoadTask(context, sourceUri, null, (byte) 15), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // On resume, result holds the bitmap or a failure that throwOnFailure rethrows
                    // into the catch below.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            source.setValue((Bitmap) result);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            loadError.setValue(strings.loadFailed);
        }
        return Unit.INSTANCE;
    }
}
