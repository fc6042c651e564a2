/*
 * Turns messages from a P2pConnectionManager into rotated JPEG bitmaps and publishes them, along
 * with stream start, end and error events, on a shared flow. collectFrames pulls each message from
 * the connection and passes it to handleFrame, tagged with the generation active at that moment.
 * An InfoPacket arms decoding with a rotation, and later BlobMessages yield bitmaps until a reset
 * disarms it. start and stop toggle isActive and increment generation under `lock`. Work tagged
 * with an older generation then fails isCurrentGeneration, and it neither emits nor resets shared
 * state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectImplementation

class MjpegFrameDecoder(connection: P2pConnectionManager, scope: CoroutineScope) {
    /**
     * Cleared to an empty array on every reset and every new stream, so bytes buffered for one
     * stream are never combined with the next.
     */
    val frameBuffer = MjpegFrameBuffer().apply { target = ByteArray(0) }
    val lock = Any()
    /**
     * decodedCount is zeroed by start and by each accepted InfoPacket, receivedCount counts every
     * message handleFrame sees, and droppedCount counts empty, oversized or zero-size frames.
     */
    val decodedCount = AtomicInteger(0)
    val receivedCount = AtomicInteger(0)
    val droppedCount = AtomicInteger(0)

    /**
     * One replay slot plus one extra slot with DROP_OLDEST means tryEmit never fails for lack of
     * space. A slow collector loses older items, and a new subscriber first gets the latest one.
     */
    val frameFlow = MutableSharedFlow<Any>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val frameScope: SharedFlow<Any> = frameFlow.asSharedFlow()

    @Volatile var isActive = false
    @Volatile var generation = 0L
    /**
     * Gates BlobMessage decoding. A valid InfoPacket sets it, and resetDecoderState clears it.
     */
    var hasRotationPending = false
    var rotationDegrees = 0

    init {
        // limitedParallelism(1) keeps the launched block from running more than one task at a time
        // on Dispatchers.Default.
        scope.launch(
            Dispatchers.Default.limitedParallelism(1),
            block = StateSyncContinuation(this, connection, null, 15)
        )
    }

    suspend fun collectFrames(connection: P2pConnectionManager) {
        // Serves as "no generation seen yet", so the first accepted message resets decoder state.
        var observedGeneration = Long.MIN_VALUE
        var selected: Any? = null
        var hasSelected = false
        try {
            while (true) {
                val frame: TransferMessage
                if (hasSelected) {
                    hasSelected = false
                    // A null selection, which getOrNull gives for a closed channel, ends the loop.
                    frame = selected as TransferMessage? ?: break
                } else {
                    // tryReceive does not suspend, so cancellation is checked here explicitly
                    // before each poll.
                    if (!coroutineContext.isActive) break
                    val received = connection.incomingEvents.tryReceive().getOrNull() as TransferMessage?
                    if (received == null) {
                        // Nothing buffered: suspend until one of the two channels delivers
                        val selector = SelectImplementation<Any?>(coroutineContext)
                        with(selector) { connection.incomingEvents.onReceiveCatching { it.getOrNull() } }
                        with(selector) { connection.dropEvents.onReceiveCatching { it.getOrNull() } }
                        // The selected value is stored and the loop restarts, so it goes through
                        // the same generation check as a polled message.
                        selected = selector.doSelect()
                        hasSelected = true
                        continue
                    }
                    frame = received
                }

                // Reading generation and isActive together under the lock gives a consistent pair.
                // While stopped, the message is discarded rather than kept for later.
                val currentGeneration = synchronized(lock) { generation.takeIf { isActive } }
                    ?: continue

                // stop then start moves generation from, for example, 1 to 3. The next message
                // sees the change and clears rotation and buffered bytes first.
                if (observedGeneration != currentGeneration) {
                    resetDecoderState()
                    observedGeneration = currentGeneration
                }

                try {
                    handleFrame(frame, currentGeneration)
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Throwable) {
                    synchronized(lock) {
                        if (isCurrentGeneration(currentGeneration)) {
                            frameFlow.tryEmit(StreamError.INSTANCE)
                        }
                    }
                    resetDecoderState()
                }
            }
        } finally {
            // Runs on normal exit, on a break, and on cancellation alike.
            resetDecoderState()
        }
    }

    /**
     * Used after OutOfMemoryError. The generation check keeps a failure from a stopped stream from
     * emitting an error into a newer one.
     */
    fun dropFrame(generationId: Long) {
        synchronized(lock) {
            if (isCurrentGeneration(generationId)) {
                resetDecoderState()
                frameFlow.tryEmit(StreamError.INSTANCE)
            }
        }
    }

    /**
     * Messages of any other type are ignored but still counted in receivedCount.
     */
    fun handleFrame(frame: TransferMessage, generationId: Long) {
        receivedCount.incrementAndGet()

        if (frame is InfoPacket) {
            // skipFrame resets the decoder without emitting StreamError.
            if (frame.contentType.length > 256) return skipFrame(generationId)
            val headers = frame.contentType
            // For example, "Video/MJPEG; boundary=x" becomes "video/mjpeg", which is in
            // MJPEG_MIME_TYPES.
            val baseMimeType = headers
                .substringBefore(';')
                .trim()
                .lowercase(Locale.ROOT)

            if (baseMimeType !in MJPEG_MIME_TYPES) return skipFrame(generationId)

            // The sizes are summed as Long, so two large arrays cannot overflow Int before the
            // 524288 comparison.
            val totalLength = frame.headerData.size.toLong() + frame.trailerData.size
            if (totalLength > 524288) return skipFrame(generationId)

            // Maps any Int into 0..359. For example, -90 gives 270 and 450 gives 90.
            val rotation = ((frame.rotation % 360) + 360) % 360

            // A rotation that is not a right angle, such as 45, or a non-positive width or height,
            // emits StreamError instead of StreamStarted.
            if (frame.width > 0 && frame.height > 0 && rotation in ROTATIONS_DEGREES) {
                synchronized(lock) {
                    if (isCurrentGeneration(generationId)) {
                        hasRotationPending = true
                        rotationDegrees = rotation
                        decodedCount.set(0)
                        frameBuffer.target = ByteArray(0)
                        frameFlow.tryEmit(StreamStarted.INSTANCE)
                    }
                }
            } else {
                synchronized(lock) {
                    if (isCurrentGeneration(generationId)) {
                        resetDecoderState()
                        frameFlow.tryEmit(StreamError.INSTANCE)
                    }
                }
            }
        } else if (frame is BlobMessage) {
            // Blobs that arrive before a valid InfoPacket are ignored, not counted as dropped.
            if (!hasRotationPending) return

            val data = frame.data
            if (data.isEmpty() || data.size > 4_194_304) {
                droppedCount.incrementAndGet()
                return
            }

            // An OutOfMemoryError while splitting the data resets the whole stream and emits
            // StreamError.
            val jpegFrames = try {
                frameBuffer.extractJpegFrames(data)
            } catch (e: OutOfMemoryError) {
                return dropFrame(generationId)
            }

            for (jpegBytes in jpegFrames) {
                // This first pass reads only the dimensions, so undecodable data is rejected
                // before any pixel memory is allocated. On failure, outWidth and outHeight stay
                // non-positive.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                try {
                    BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, bounds)
                } catch (e: OutOfMemoryError) {
                    dropFrame(generationId)
                    // After dropFrame, hasRotationPending is false. Any later bitmap from this
                    // same blob fails the check under the lock and is recycled instead of emitted.
                    continue
                } catch (e: Exception) {
                    continue
                }

                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    droppedCount.incrementAndGet()
                    continue
                }

                val options = BitmapFactory.Options().apply {
                    // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }

                val originalBitmap = try {
                    BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size, options)
                } catch (e: OutOfMemoryError) {
                    dropFrame(generationId)
                    continue
                } catch (e: Exception) {
                    continue
                } ?: continue

                // rotateBitmap recycles the original itself when it returns a new bitmap. So the
                // original is recycled here only when rotation throws.
                val rotatedBitmap = try {
                    rotateBitmap(originalBitmap, rotationDegrees)
                } catch (e: OutOfMemoryError) {
                    originalBitmap.recycle()
                    dropFrame(generationId)
                    continue
                } catch (e: Exception) {
                    originalBitmap.recycle()
                    continue
                }

                // Generation and armed state are checked again under the lock, because stop, start
                // or a reset may have happened during decoding. An emitted bitmap is left to the
                // collectors, while a rejected one is recycled.
                val success = synchronized(lock) {
                    if (!isCurrentGeneration(generationId) || !hasRotationPending) return@synchronized false
                    decodedCount.incrementAndGet()
                    frameFlow.tryEmit(BitmapHolder(rotatedBitmap))
                    true
                }

                if (!success) rotatedBitmap.recycle()
            }
        } else if (frame == EmptyMessage.INSTANCE) {
            synchronized(lock) {
                if (isCurrentGeneration(generationId)) {
                    resetDecoderState()
                    frameFlow.tryEmit(StreamEnded.INSTANCE)
                }
            }
        }
    }

    fun skipFrame(generationId: Long) {
        synchronized(lock) {
            if (isCurrentGeneration(generationId)) resetDecoderState()
        }
    }

    /**
     * Each call in this class is made while holding `lock`.
     */
    fun isCurrentGeneration(generationId: Long): Boolean {
        return isActive && generationId == generation
    }

    /**
     * Leaves the counters alone and emits nothing; each caller decides what to publish.
     */
    fun resetDecoderState() {
        hasRotationPending = false
        rotationDegrees = 0
        frameBuffer.target = ByteArray(0)
    }

    /**
     * Does nothing if already active. Incrementing generation makes messages tagged before the
     * restart stale, and all three counters start again from zero.
     */
    fun start() {
        synchronized(lock) {
            if (isActive) return
            generation++
            isActive = true
            decodedCount.set(0)
            receivedCount.set(0)
            droppedCount.set(0)
        }
    }

    /**
     * generation is incremented here as well. For example, an active generation of 1 becomes 2 on
     * stop and 3 on the next start.
     */
    fun stop() {
        synchronized(lock) {
            if (!isActive) return
            isActive = false
            generation++
        }
    }

    companion object {
        @JvmField
        val ROTATIONS_DEGREES = setOf(0, 90, 180, 270)

        @JvmField
        val MJPEG_MIME_TYPES = setOf(
            "video/mjpeg", "video/mjpg", "video/x-mjpeg", "video/x-mjpg",
            "video/x-motion-jpeg", "image/mjpeg", "image/x-mjpeg",
            "image/x-motion-jpeg", "image/jpeg", "image/jpg",
            "image/pjpeg", "multipart/x-mixed-replace"
        )

        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
            // For 0 degrees, the same instance is returned, with no copy and no recycling.
            if (degrees == 0) return bitmap

            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            val result = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )

            // createBitmap can hand back the source itself, so the source is recycled only when a
            // different bitmap was produced.
            if (result != bitmap) {
                bitmap.recycle()
            }
            return result
        }
    }
}
