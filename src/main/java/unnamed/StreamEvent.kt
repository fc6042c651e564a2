package unnamed

import android.graphics.Bitmap

/**
 * What MjpegFrameDecoder puts on its frame flow for the video session: a stream started (a valid
 * stream header arrived), a decoded frame, the stream's end, or a stream error.
 */
sealed class StreamEvent

/** A valid stream header arrived; frames follow. */
class StreamStarted private constructor() : StreamEvent() {
    companion object {
        @JvmField val INSTANCE = StreamStarted()
    }
}

/** The stream failed (a bad header, a frame that could not be handled, no memory to decode). */
class StreamError private constructor() : StreamEvent() {
    companion object {
        @JvmField val INSTANCE = StreamError()
    }
}

/** The printer ended the stream. */
class StreamEnded private constructor() : StreamEvent() {
    companion object {
        @JvmField val INSTANCE = StreamEnded()
    }
}

/** One decoded, rotated camera frame. */
class BitmapHolder(@JvmField val bitmap: Bitmap) : StreamEvent()
