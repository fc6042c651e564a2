/*
 * Translates camera-pipe request events into CameraX capture callbacks. Each event handler reads
 * the callbacks snapshot once and walks its listener-to-executor entries. For a
 * CaptureCallbackContainer it unwraps platform camera2 objects. For any other listener it builds
 * CameraX-level values such as a capture config id. It then posts the call to that listener's
 * executor. getCaptureConfigId reads the id tag out of request metadata, and getCaptureSession
 * supplies a session, substituting a lazily built RejectOperationCameraCaptureSession for
 * extension sessions. Several events reach only container listeners.
 */
package unnamed;

import kotlin.LazyKt;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.impl.CameraCaptureCallback;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.view.Surface;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.camera2.impl.TagsKt;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.adapter.CaptureResultAdapter;
import androidx.camera.camera2.compat.Api24Compat;
import androidx.camera.camera2.compat.Api34Compat;
import androidx.camera.camera2.impl.RejectOperationCameraCaptureSession;
import androidx.camera.core.impl.CameraCaptureFailure;
import kotlin.jvm.functions.Function0;

/**
 * Fans every camera request event out to each registered listener, running each delivery on that
 * listener's own executor. A CameraUseCaseAdapter.CaptureCallbackContainer gets the camera2
 * objects unwrapped from the event, and is skipped for that event when any of them is missing.
 * Other listeners get the wrapper objects.
 */
public final class CameraCallbackMap extends RequestListenerBridge {

    /**
     * Registered listeners mapped to their executors, kept in insertion order. The callbacks here
     * never iterate this map, only callbacks.
     */
    public final LinkedHashMap callbackMap;
    /**
     * Built on first use by getCaptureSession and then reused, so every extension-session event
     * hands callbacks the same session object.
     */
    public final Lazy rejectOperationCameraCaptureSession$delegate;
    /**
     * Each callback reads this field once, so a new snapshot swapped in during a dispatch only
     * affects later events.
     */
    public volatile Map callbacks;


    public CameraCallbackMap() {
        callbackMap = new LinkedHashMap();
        // The initializer runs only when the delegate is first read, so a map that never sees an
        // extension-session request never creates this session.
        Function0<CameraCaptureSession> initializer = () -> new RejectOperationCameraCaptureSession();
        this.rejectOperationCameraCaptureSession$delegate = LazyKt.lazy(initializer);
        // Starts empty, so events that arrive before any snapshot is set reach nobody.
        this.callbacks = kotlin.collections.MapsKt.emptyMap();
    }

    /**
     * Gives -1 when the tags metadata, the key, or an Integer value under it is missing.
     */
    public static int getCaptureConfigId(RequestMetadata captureResult) {
        Integer num;
        // The bundle is looked up under CameraX's tag-bundle key; a missing bundle short-circuits
        // to a null value without calling getTag.
        TagBundle bounds = (TagBundle) captureResult.get(TagsKt.getCAMERAX_TAG_BUNDLE());
        Object value = bounds == null ? null : bounds.getTag("CAPTURE_CONFIG_ID_KEY");
        // The instanceof check also rejects a tag of another type: a Long 5 stored under the key
        // yields -1, not 5.
        if (value instanceof Integer) {
            num = (Integer) value;
        } else {
            num = null;
        }
        return num != null ? num.intValue() : -1;
    }


    @Override
    public final void onComplete(RequestMetadata requestInfo, long frameNumber, FrameInfo totalResult) {
        // Tasks are posted in the snapshot's iteration order, but each runs on its own listener's
        // executor, so completion order across listeners is not fixed.
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // Container listeners receive the raw camera2 session, request and total result; every
            // other listener receives a CaptureResultAdapter built from the pipe objects.
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                // Goes through getCaptureSession so requests from an extension session still reach
                // platform callbacks.
                CameraCaptureSession session = getCaptureSession(requestInfo);
                // Each unwrap can yield null; any null among the three skips this listener for
                // this event without posting anything to its executor.
                CaptureRequest request = (CaptureRequest) requestInfo.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                TotalCaptureResult result = (TotalCaptureResult) totalResult.unwrapAs(Reflection.getOrCreateKotlinClass(TotalCaptureResult.class));
                if (session != null && request != null && result != null) {
                    executor.execute(() -> callback.getCaptureCallback().onCaptureCompleted(session, request, result));
                }
            } else {
                // The adapter is built on the dispatching thread, once per non-container listener,
                // while the config id is read later inside the posted task.
                CaptureResultAdapter combined = CameraPipeCalls.captureResultAdapter(requestInfo, frameNumber, totalResult);
                executor.execute(() -> listener.onCaptureCompleted(getCaptureConfigId(requestInfo), combined));
            }
        }
    }

    @Override
    public final void onRequestSequenceCompleted(RequestMetadata shutterResult, long frameNumber) {
        // Only CameraUseCaseAdapter.CaptureCallbackContainer listeners hear about sequence completion.
        // The request must unwrap even though only the session and frame number are passed on.
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                CameraCaptureSession session = getCaptureSession(shutterResult);
                CaptureRequest request = (CaptureRequest) shutterResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                if (session != null && request != null) {
                    // Passes -1 as the sequence id because this event supplies only the metadata
                    // and the frame number.
                    executor.execute(() -> callback.getCaptureCallback().onCaptureSequenceCompleted(session, -1, frameNumber));
                }
            }
        }
    }

    @Override
    public final void onRequestSequenceAborted(RequestMetadata requestInfo) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                // Unwraps the session directly instead of through getCaptureSession, so for
                // extension-session requests only the non-platform listeners are told.
                CameraCaptureSession session = (CameraCaptureSession) requestInfo.unwrapAs(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
                CaptureRequest request = (CaptureRequest) requestInfo.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                if (session != null && request != null) {
                    executor.execute(() -> callback.getCaptureCallback().onCaptureSequenceAborted(session, -1));
                }
            } else {
                // Non-container listeners learn of the aborted sequence as a cancellation of the
                // request's config id, the same call onAborted makes.
                executor.execute(() -> listener.onCaptureCancelled(getCaptureConfigId(requestInfo)));
            }
        }
    }

    @Override
    public final void onStarted(RequestMetadata previewCaptureResult, long frameNumber, long timestamp) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                CameraCaptureSession session = getCaptureSession(previewCaptureResult);
                CaptureRequest request = (CaptureRequest) previewCaptureResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                if (session != null && request != null) {
                    // Arguments are reordered for the platform callback, which takes the timestamp
                    // before the frame number, while this event delivers the frame number first.
                    executor.execute(() -> callback.getCaptureCallback().onCaptureStarted(session, request, timestamp, frameNumber));
                }
            } else {
                // Non-container listeners get only the config id; the timestamp and frame number
                // are not passed on.
                executor.execute(() -> listener.onCaptureStarted(getCaptureConfigId(previewCaptureResult)));
            }
        }
    }

    @Override
    public final void onReadoutStarted(RequestMetadata result, long l2, long l3) {
        // The readout-started callback exists only from API 34. On older versions this event is
        // dropped for every listener.
        if (Build.VERSION.SDK_INT < 34) {
            return;
        }
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                // As in onRequestSequenceAborted, the session is unwrapped directly, so a request
                // that has only an extension session reaches no listener here.
                CameraCaptureSession session = (CameraCaptureSession) result.unwrapAs(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
                CaptureRequest request = (CaptureRequest) result.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                if (session != null && request != null) {
                    // Passes l3 ahead of l2, the reverse of the order in which this event receives
                    // them.
                    executor.execute(() -> Api34Compat.onReadoutStarted(callback.getCaptureCallback(), session, request, l3, l2));
                }
            }
        }
    }

    @Override
    public final void onAborted(Request captureSequenceResult) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // Every listener, of either kind, gets the sequence's config id. It is read from the
            // sequence metadata the same way as in getCaptureConfigId, with -1 when absent.
            Object value = captureSequenceResult.getExtras().get(TagsKt.getCAMERAX_TAG_BUNDLE());
            // The extras map is untyped, so the bundle is type-checked here, whereas
            // getCaptureConfigId casts its metadata lookup directly.
            TagBundle metadata = value instanceof TagBundle ? (TagBundle) value : null;
            Object value2 = metadata == null ? null : metadata.getTag("CAPTURE_CONFIG_ID_KEY");
            Integer num = value2 instanceof Integer ? (Integer) value2 : null;
            int captureConfigId = num != null ? num.intValue() : -1;
            // Nothing is unwrapped for this event, so no listener is ever skipped: every entry in
            // the snapshot gets a cancellation.
            executor.execute(() -> listener.onCaptureCancelled(captureConfigId));
        }
    }

    @Override
    public final void onCaptureProgress(RequestMetadata sequenceResult, int progress) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                // All three objects come from the same sequenceResult, so a container listener is
                // told only when that metadata wraps a session, a request and a capture result
                // together.
                CameraCaptureSession session = (CameraCaptureSession) sequenceResult.unwrapAs(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
                CaptureRequest request = (CaptureRequest) sequenceResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                CaptureResult captureResult = (CaptureResult) sequenceResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureResult.class));
                if (session != null && request != null && captureResult != null) {
                    executor.execute(() -> callback.getCaptureCallback().onCaptureProgressed(session, request, captureResult));
                }
            } else {
                // The integer progress reaches only non-container listeners; container listeners
                // get a progressed capture result instead and never see the number.
                executor.execute(() -> listener.onCaptureProcessProgressed(getCaptureConfigId(sequenceResult), progress));
            }
        }
    }

    @Override
    public final void onPartialCaptureResult(RequestMetadata result, long l2, FrameMetadata partialResult) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // Partial results go only to container listeners; the other kind is not told about
            // them at all.
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                CameraCaptureSession session = (CameraCaptureSession) result.unwrapAs(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
                CaptureRequest request = (CaptureRequest) result.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                // The partial result is unwrapped from partialResult, not from the request info.
                CaptureResult captureResult = (CaptureResult) partialResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureResult.class));
                if (session != null && request != null && captureResult != null) {
                    executor.execute(() -> callback.getCaptureCallback().onCaptureProgressed(session, request, captureResult));
                }
            }
        }
    }

    @Override
    public final void onFailed(RequestMetadata shutterResult, long timestamp, RequestFailure captureFailureResult) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                CameraCaptureSession session = getCaptureSession(shutterResult);
                CaptureRequest request = (CaptureRequest) shutterResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                // A failure that does not unwrap to a platform CaptureFailure skips the container
                // listener, even when the session and request are available.
                CaptureFailure captureFailure = (CaptureFailure) captureFailureResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureFailure.class));
                if (session != null && request != null && captureFailure != null) {
                    executor.execute(() -> callback.getCaptureCallback().onCaptureFailed(session, request, captureFailure));
                }
            } else {
                // Every non-container failure is reported with Reason.ERROR, and the details in
                // captureFailureResult are not passed on; a new failure object is made per
                // listener.
                CameraCaptureFailure failure = new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR);
                executor.execute(() -> listener.onCaptureFailed(getCaptureConfigId(shutterResult), failure));
            }
        }
    }

    @Override
    public final void onBufferLost(RequestMetadata captureResult, long frameNumber, int streamId, int outputId) {
        Iterator it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraCaptureCallback listener = (CameraCaptureCallback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            if (listener instanceof CameraUseCaseAdapter.CaptureCallbackContainer) {
                CameraUseCaseAdapter.CaptureCallbackContainer callback = (CameraUseCaseAdapter.CaptureCallbackContainer) listener;
                CameraCaptureSession session = (CameraCaptureSession) captureResult.unwrapAs(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
                CaptureRequest request = (CaptureRequest) captureResult.unwrapAs(Reflection.getOrCreateKotlinClass(CaptureRequest.class));
                // Only platform callbacks receive lost buffers. The surface is found by stream id
                // among the request's streams, and an unknown stream means nothing is delivered.
                Surface surface = (Surface) captureResult.getStreams().get(CameraPipeCalls.streamId(streamId));
                // outputId plays no part in delivery: only the stream id selects the surface, and
                // the frame number is passed through unchanged.
                if (session != null && request != null && surface != null) {
                    executor.execute(() -> Api24Compat.onCaptureBufferLost(callback.getCaptureCallback(), session, request, surface, frameNumber));
                }
            }
        }
    }

    /**
     * Returns the wrapped platform session when there is one. Otherwise, on API 31 and up, an
     * extension session yields the shared RejectOperationCameraCaptureSession. Anything else
     * yields null, which makes callers skip container listeners.
     */
    public final CameraCaptureSession getCaptureSession(RequestMetadata shutterResult) {
        CameraCaptureSession captureSession = (CameraCaptureSession) shutterResult.unwrapAs(Reflection.getOrCreateKotlinClass(CameraCaptureSession.class));
        if (captureSession == null) {
            // Extension sessions are represented by a lazily created stand-in session
            if (Build.VERSION.SDK_INT >= 31
                    && (CameraExtensionSession) shutterResult.unwrapAs(Reflection.getOrCreateKotlinClass(CameraExtensionSession.class)) != null) {
                // The same lazily created instance is returned for every extension-session
                // request, so callbacks cannot tell two extension sessions apart by their session
                // argument.
                return (CameraCaptureSession) this.rejectOperationCameraCaptureSession$delegate.getValue();
            }
            // Below API 31 the CameraExtensionSession class is never unwrapped, since the SDK
            // check comes first in the condition.
            return null;
        }
        return captureSession;
    }
}
