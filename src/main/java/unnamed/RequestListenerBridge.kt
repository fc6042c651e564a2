/*
 * Lets Java subclasses handle camera2-pipe request callbacks with plain longs and ints in place of
 * the value-class wrappers. Each callback covered here arrives at a final override, which unwraps
 * every FrameNumber, timestamp, StreamId and OutputId with .value and calls the open overload of
 * the same name, which a subclass overrides. An overload left alone re-wraps the raw values and
 * calls the Request.Listener implementation through super, so an unhandled callback acts as it
 * would on a plain listener. The class holds no fields; each call passes straight through.
 */
package unnamed

import androidx.camera.camera2.adapter.CaptureResultAdapter
import androidx.camera.camera2.pipe.CameraTimestamp
import androidx.camera.camera2.pipe.FrameInfo
import androidx.camera.camera2.pipe.FrameMetadata
import androidx.camera.camera2.pipe.FrameNumber
import androidx.camera.camera2.pipe.OutputId
import androidx.camera.camera2.pipe.Request
import androidx.camera.camera2.pipe.RequestFailure
import androidx.camera.camera2.pipe.RequestMetadata
import androidx.camera.camera2.pipe.SensorTimestamp
import androidx.camera.camera2.pipe.StreamId

/**
 * Base for Java copies of camera2-pipe Request.Listener implementations (ComboRequestListener,
 * CameraCallbackMap): the listener members that
 * take FrameNumber/CameraTimestamp/SensorTimestamp/StreamId/OutputId are mangled, so each one hands
 * on to an open member with the same name that takes the raw values.
 */
abstract class RequestListenerBridge : Request.Listener {
    /**
     * Final, so subclasses see this callback only through the raw overload below. For example,
     * FrameNumber(42) with CameraTimestamp(1000) arrives there as frame 42 and timestamp 1000.
     */
    final override fun onStarted(requestMetadata: RequestMetadata, frameNumber: FrameNumber, timestamp: CameraTimestamp) =
        onStarted(requestMetadata, frameNumber.value, timestamp.value)

    /**
     * Rebuilds the wrappers and calls super, the interface's own implementation. Calling
     * this.onStarted with the wrappers would reach the final override above and loop back here.
     */
    open fun onStarted(requestMetadata: RequestMetadata, frameNumber: Long, timestamp: Long) =
        super.onStarted(requestMetadata, FrameNumber(frameNumber), CameraTimestamp(timestamp))

    /**
     * Only the frame number is unwrapped; the partial FrameMetadata passes through as it is.
     */
    final override fun onPartialCaptureResult(requestMetadata: RequestMetadata, frameNumber: FrameNumber, captureResult: FrameMetadata) =
        onPartialCaptureResult(requestMetadata, frameNumber.value, captureResult)

    open fun onPartialCaptureResult(requestMetadata: RequestMetadata, frameNumber: Long, captureResult: FrameMetadata) =
        super.onPartialCaptureResult(requestMetadata, FrameNumber(frameNumber), captureResult)

    /**
     * Same pattern for the total result: the FrameInfo object is passed on unchanged.
     */
    final override fun onTotalCaptureResult(requestMetadata: RequestMetadata, frameNumber: FrameNumber, totalCaptureResult: FrameInfo) =
        onTotalCaptureResult(requestMetadata, frameNumber.value, totalCaptureResult)

    open fun onTotalCaptureResult(requestMetadata: RequestMetadata, frameNumber: Long, totalCaptureResult: FrameInfo) =
        super.onTotalCaptureResult(requestMetadata, FrameNumber(frameNumber), totalCaptureResult)

    /**
     * Completion carries the final FrameInfo, and only frameNumber is reduced to its long.
     */
    final override fun onComplete(requestMetadata: RequestMetadata, frameNumber: FrameNumber, result: FrameInfo) =
        onComplete(requestMetadata, frameNumber.value, result)

    open fun onComplete(requestMetadata: RequestMetadata, frameNumber: Long, result: FrameInfo) =
        super.onComplete(requestMetadata, FrameNumber(frameNumber), result)

    /**
     * The RequestFailure passes through, so a subclass that handles failures overrides the open
     * onFailed that takes a long.
     */
    final override fun onFailed(requestMetadata: RequestMetadata, frameNumber: FrameNumber, requestFailure: RequestFailure) =
        onFailed(requestMetadata, frameNumber.value, requestFailure)

    open fun onFailed(requestMetadata: RequestMetadata, frameNumber: Long, requestFailure: RequestFailure) =
        super.onFailed(requestMetadata, FrameNumber(frameNumber), requestFailure)

    /**
     * Readout carries a SensorTimestamp, not the CameraTimestamp of onStarted, yet both reach
     * their raw overloads as a plain long, so the signature alone cannot tell which clock a value
     * came from.
     */
    final override fun onReadoutStarted(requestMetadata: RequestMetadata, frameNumber: FrameNumber, timestamp: SensorTimestamp) =
        onReadoutStarted(requestMetadata, frameNumber.value, timestamp.value)

    open fun onReadoutStarted(requestMetadata: RequestMetadata, frameNumber: Long, timestamp: Long) =
        super.onReadoutStarted(requestMetadata, FrameNumber(frameNumber), SensorTimestamp(timestamp))

    /**
     * The only callback with two extra ids: StreamId and OutputId both unwrap to Int, in that
     * order, after the frame number. For example, StreamId(3) and OutputId(1) arrive as stream 3
     * and outputId 1.
     */
    final override fun onBufferLost(requestMetadata: RequestMetadata, frameNumber: FrameNumber, stream: StreamId, outputId: OutputId) =
        onBufferLost(requestMetadata, frameNumber.value, stream.value, outputId.value)

    /**
     * The default rebuilds both ids in the same order before calling super.
     */
    open fun onBufferLost(requestMetadata: RequestMetadata, frameNumber: Long, stream: Int, outputId: Int) =
        super.onBufferLost(requestMetadata, FrameNumber(frameNumber), StreamId(stream), OutputId(outputId))

    /**
     * Carries only the frame number, unwrapped to a long.
     */
    final override fun onRequestSequenceCompleted(requestMetadata: RequestMetadata, frameNumber: FrameNumber) =
        onRequestSequenceCompleted(requestMetadata, frameNumber.value)

    /**
     * Wraps the long back into a FrameNumber for the interface's implementation.
     */
    open fun onRequestSequenceCompleted(requestMetadata: RequestMetadata, frameNumber: Long) =
        super.onRequestSequenceCompleted(requestMetadata, FrameNumber(frameNumber))
}

/** Java-legal calls of camera2-pipe members that take value classes (mangled or boxed), with the raw values. */
object CameraPipeCalls {
    /** Request.Listener.onStarted. */
    @JvmStatic fun onStarted(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long, timestamp: Long) =
        listener.onStarted(requestMetadata, FrameNumber(frameNumber), CameraTimestamp(timestamp))

    /** Request.Listener.onPartialCaptureResult. */
    @JvmStatic fun onPartialCaptureResult(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long, captureResult: FrameMetadata) =
        listener.onPartialCaptureResult(requestMetadata, FrameNumber(frameNumber), captureResult)

    /** Request.Listener.onTotalCaptureResult. */
    @JvmStatic fun onTotalCaptureResult(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long, totalCaptureResult: FrameInfo) =
        listener.onTotalCaptureResult(requestMetadata, FrameNumber(frameNumber), totalCaptureResult)

    /** Request.Listener.onComplete. */
    @JvmStatic fun onComplete(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long, result: FrameInfo) =
        listener.onComplete(requestMetadata, FrameNumber(frameNumber), result)

    /** Request.Listener.onFailed. */
    @JvmStatic fun onFailed(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long, requestFailure: RequestFailure) =
        listener.onFailed(requestMetadata, FrameNumber(frameNumber), requestFailure)

    /** Request.Listener.onBufferLost (with output id). */
    @JvmStatic fun onBufferLost(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long, stream: Int, outputId: Int) =
        listener.onBufferLost(requestMetadata, FrameNumber(frameNumber), StreamId(stream), OutputId(outputId))

    /** Request.Listener.onRequestSequenceCompleted. */
    @JvmStatic fun onRequestSequenceCompleted(listener: Request.Listener, requestMetadata: RequestMetadata, frameNumber: Long) =
        listener.onRequestSequenceCompleted(requestMetadata, FrameNumber(frameNumber))

    /** A boxed StreamId, as a key of RequestMetadata.streams. */
    @JvmStatic fun streamId(value: Int): Any = StreamId(value)

    /** CaptureResultAdapter(requestMetadata, FrameNumber(frameNumber), result). */
    @JvmStatic fun captureResultAdapter(requestMetadata: RequestMetadata, frameNumber: Long, result: FrameInfo): CaptureResultAdapter =
        CaptureResultAdapter(requestMetadata, FrameNumber(frameNumber), result)
}
