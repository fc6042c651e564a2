package unnamed

/*
 * What the first commit's ComposeLambda names and no file holds, written from its cases with only
 * the members they read; nothing in the tree builds kinds 0, 5, 6, 23 and 24.
 */

/** Kind 0: the picture [a] drawn at full size. */
class ButtonState(@JvmField val a: Any?)

/** Kind 5: the picture [b] drawn at 72 dp. */
class ProgressIndicator(@JvmField val b: Any?)

/** Kind 6: the avatar address [b] drawn at 72 dp. */
class SyncStatus(@JvmField val b: String?)

/** Kind 23: takes the packed offset of a pointer event. */
fun interface TimestampReceiver {
    fun e(packedOffset: Long)
}

/** Kind 24: whether the video plays (the pause icon) or not (the play icon). */
class VideoState(@JvmField val playing: Boolean)
