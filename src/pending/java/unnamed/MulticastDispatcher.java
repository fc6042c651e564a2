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
    public final void onFrameMetadata(RequestMetadata metadata, long j, FrameMetadata frameMetadata) {
        // Iterating the snapshot rather than the mutable map means a concurrent register or
        // unregister cannot disturb this loop.
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameMetadataTask(listener, metadata, j, frameMetadata, (byte) 0));
        }
    }

    @Override
    public final void onRequestDropped(Request request) {
        // getClass() acts as a null check, so a null request throws before any listener is
        // scheduled.
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new DispatchTask(listener, request, (byte) 16));
        }
    }

    public final void register(Request.Listener listener, Executor executor) {
        executor.getClass();
        // Registering the same listener twice throws IllegalStateException.
        if (this.snapshot.containsKey(listener)) {
            throw new IllegalStateException((listener + " was already registered!").toString());
        }
        synchronized (this.listeners) {
            this.listeners.put(listener, executor);
            // Publishes a fresh copy so readers never iterate the mutable map.
            this.snapshot = MapCopies.copyOf(this.listeners);
        }
    }

    public final void unregister(Request.Listener listener) {
        listener.getClass();
        synchronized (this.listeners) {
            // Removing a listener that is not registered changes nothing, but the snapshot is
            // still republished.
            this.listeners.remove(listener);
            this.snapshot = MapCopies.copyOf(this.listeners);
        }
    }

    @Override
    public final void onFrameOutput(RequestMetadata metadata, long j, int i, int i2) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onFrameOutput(metadata, j, i, i2));
        }
    }

    @Override
    public final void onRequestSubmitted(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestEventTask(listener, metadata, (byte) 1));
        }
    }

    @Override
    public final void onFrameNumber(RequestMetadata metadata, long j) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameNumberTask(listener, metadata, j, (byte) 1));
        }
    }

    @Override
    public final void onRequestCreated(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestEventTask(listener, metadata, (byte) 0));
        }
    }

    @Override
    public final void onFrameTimestamps(RequestMetadata metadata, long j, long j2) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onFrameTimestamps(metadata, j, j2));
        }
    }

    @Override
    public final void onFinalFrameMetadata(RequestMetadata metadata, long j, FrameMetadata frameMetadata) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameMetadataTask(listener, metadata, j, frameMetadata, (byte) 1));
        }
    }

    @Override
    public final void onRequestFinished(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestEventTask(listener, metadata, (byte) 2));
        }
    }

    @Override
    public final void onFrameInfo(RequestMetadata metadata, long j, FrameInfo frameInfo) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameOutcomeTask(listener, metadata, j, frameInfo, (byte) 1));
        }
    }

    @Override
    public final void onFrameFailure(RequestMetadata metadata, long j, RequestFailure failure) {
        for (Map.Entry entry : (Set<Map.Entry>) this.snapshot.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(new FrameOutcomeTask(listener, metadata, j, failure, (byte) 0));
        }
    }
}
