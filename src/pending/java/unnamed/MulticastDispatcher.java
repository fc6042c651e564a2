package unnamed;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.RequestFailure;

/**
 * Fans each request event out to every registered listener, running each callback on the executor
 * that listener was registered with.
 */
public final class MulticastDispatcher implements Request.Listener {
    public final LinkedHashMap listeners = new LinkedHashMap();
    /**
     * Dispatch loops read this without locking. It is replaced as a whole under the lock on every
     * change, so a dispatch already running keeps iterating the map it started with.
     */
    public volatile Map snapshot = MapsKt.emptyMap();

    @Override
    public final void onPartialCaptureResult(RequestMetadata metadata, long j, FrameMetadata frameMetadata) {
        // Iterating the snapshot rather than the mutable map means a concurrent register or
        // unregister cannot disturb this loop.
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameMetadataTask(listener, metadata, j, frameMetadata, (byte) 0));
        }
    }

    @Override
    public final void onAborted(Request request) {
        // getClass() acts as a null check, so a null request throws before any listener is
        // scheduled.
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new DispatchTask(listener, request, (byte) 16));
        }
    }

    public final void addListener(Request.Listener listener, Executor executor) {
        executor.getClass();
        // Registering the same listener twice throws IllegalStateException.
        if (this.snapshot.containsKey(listener)) {
            throw new IllegalStateException((listener + " was already registered!").toString());
        }
        synchronized (this.listeners) {
            this.listeners.put(listener, executor);
            // Publishes a fresh copy so readers never iterate the mutable map.
            this.snapshot = MapsKt.toMap(this.listeners);
        }
    }

    public final void removeListener(Request.Listener listener) {
        listener.getClass();
        synchronized (this.listeners) {
            // Removing a listener that is not registered changes nothing, but the snapshot is
            // still republished.
            this.listeners.remove(listener);
            this.snapshot = MapsKt.toMap(this.listeners);
        }
    }

    @Override
    public final void onBufferLost(RequestMetadata metadata, long j, int i, int i2) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onBufferLost(metadata, j, i, i2));
        }
    }

    @Override
    public final void onRequestSequenceSubmitted(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestEventTask(listener, metadata, (byte) 1));
        }
    }

    @Override
    public final void onRequestSequenceCompleted(RequestMetadata metadata, long j) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameNumberTask(listener, metadata, j, (byte) 1));
        }
    }

    @Override
    public final void onRequestSequenceCreated(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestEventTask(listener, metadata, (byte) 0));
        }
    }

    @Override
    public final void onStarted(RequestMetadata metadata, long j, long j2) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onStarted(metadata, j, j2));
        }
    }

    @Override
    public final void onTotalCaptureResult(RequestMetadata metadata, long j, FrameInfo frameMetadata) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameMetadataTask(listener, metadata, j, frameMetadata, (byte) 1));
        }
    }

    @Override
    public final void onRequestSequenceAborted(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestEventTask(listener, metadata, (byte) 2));
        }
    }

    @Override
    public final void onComplete(RequestMetadata metadata, long j, FrameInfo frameInfo) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameOutcomeTask(listener, metadata, j, frameInfo, (byte) 1));
        }
    }

    @Override
    public final void onFailed(RequestMetadata metadata, long j, RequestFailure failure) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameOutcomeTask(listener, metadata, j, failure, (byte) 0));
        }
    }
}
