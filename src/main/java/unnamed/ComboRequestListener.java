/*
 * Fans camera-pipe request events out to every registered Request.Listener, posting each callback
 * to the executor that listener was registered with, so the event's caller returns without waiting
 * for any listener. Registration and removal change requestListeners under its own monitor and
 * then publish an immutable copy in listeners; every event method reads only that copy. Both maps
 * keep insertion order, so the tasks for one event are posted in registration order, though each
 * executor decides when its task runs. An event that arrives while no listener is registered is
 * dropped.
 */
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
public final class ComboRequestListener extends RequestListenerBridge {
    /**
     * Maps each listener to its executor and is the only map that registrations change; its
     * monitor orders addListener and removeListener, so each published copy includes every earlier
     * change.
     */
    public final LinkedHashMap requestListeners = new LinkedHashMap();
    /**
     * Dispatch loops read this without locking. It is replaced as a whole under the lock on every
     * change, so a dispatch already running keeps iterating the map it started with.
     */
    public volatile Map listeners = MapsKt.emptyMap();

    @Override
    public final void onPartialCaptureResult(RequestMetadata metadata, long j, FrameMetadata frameMetadata) {
        // Iterating the snapshot rather than the mutable map means a concurrent register or
        // unregister cannot disturb this loop.
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            // Each task captures this listener and the event's arguments, so a task already posted
            // still reaches a listener that is removed afterwards.
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onPartialCaptureResult(listener, metadata, j, frameMetadata));
        }
    }

    @Override
    public final void onAborted(Request request) {
        // getClass() acts as a null check, so a null request throws before any listener is
        // scheduled.
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onAborted(request));
        }
    }

    public final void addListener(Request.Listener listener, Executor executor) {
        // A null executor throws here, before the duplicate check, so no entry is ever stored with
        // a null executor for dispatch to call execute on.
        executor.getClass();
        // Registering the same listener twice throws IllegalStateException.
        if (this.listeners.containsKey(listener)) {
            throw new IllegalStateException((listener + " was already registered!").toString());
        }
        synchronized (this.requestListeners) {
            // A new key goes to the end of the insertion order, so this listener's tasks are
            // posted after those of listeners registered earlier.
            this.requestListeners.put(listener, executor);
            // Publishes a fresh copy so readers never iterate the mutable map.
            this.listeners = MapsKt.toMap(this.requestListeners);
        }
    }

    public final void removeListener(Request.Listener listener) {
        // A null listener throws here, before the lock is taken or the snapshot is replaced.
        listener.getClass();
        synchronized (this.requestListeners) {
            // Removing a listener that is not registered changes nothing, but the snapshot is
            // still republished.
            this.requestListeners.remove(listener);
            this.listeners = MapsKt.toMap(this.requestListeners);
        }
    }

    @Override
    public final void onBufferLost(RequestMetadata metadata, long j, int i, int i2) {
        // Each dispatch posts one task per listener and returns at once; if an executor's execute
        // call throws, the exception leaves the loop and the listeners after it miss this event.
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onBufferLost(listener, metadata, j, i, i2));
        }
    }

    @Override
    public final void onRequestSequenceSubmitted(RequestMetadata metadata) {
        // A null metadata is rejected here, in the calling thread, so no task is posted for this
        // event.
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onRequestSequenceSubmitted(metadata));
        }
    }

    @Override
    public final void onRequestSequenceCompleted(RequestMetadata metadata, long j) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onRequestSequenceCompleted(listener, metadata, j));
        }
    }

    @Override
    public final void onRequestSequenceCreated(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onRequestSequenceCreated(metadata));
        }
    }

    @Override
    public final void onStarted(RequestMetadata metadata, long j, long j2) {
        // Both long arguments go unchanged to CameraPipeCalls.onStarted inside the task; this
        // class does not read them.
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onStarted(listener, metadata, j, j2));
        }
    }

    @Override
    public final void onTotalCaptureResult(RequestMetadata metadata, long j, FrameInfo frameMetadata) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onTotalCaptureResult(listener, metadata, j, frameMetadata));
        }
    }

    @Override
    public final void onRequestSequenceAborted(RequestMetadata metadata) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.onRequestSequenceAborted(metadata));
        }
    }

    @Override
    public final void onComplete(RequestMetadata metadata, long j, FrameInfo frameInfo) {
        metadata.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onComplete(listener, metadata, j, frameInfo));
        }
    }

    /**
     * Every listener's task receives the same failure object and the same frame number.
     */
    @Override
    public final void onFailed(RequestMetadata metadata, long j, RequestFailure failure) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            Request.Listener listener = (Request.Listener) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> CameraPipeCalls.onFailed(listener, metadata, j, failure));
        }
    }
}
