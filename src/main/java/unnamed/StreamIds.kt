package unnamed

import androidx.camera.camera2.pipe.CameraStream
import androidx.camera.camera2.pipe.StreamId

/**
 * camera2-pipe's StreamId value class for Java callers (MapProvider): its constructor and
 * CameraStream's id getter have mangled JVM names, so the raw int goes through here.
 */
object StreamIds {
    /** CameraStream.id as its raw int value. */
    @JvmStatic fun id(stream: CameraStream): Int = stream.id.value

    /** StreamId(value), boxed. */
    @JvmStatic @JvmName("of") fun of(value: Int): StreamId? = StreamId(value)
}
