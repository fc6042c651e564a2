package unnamed

/**
 * The MJPEG decoder's byte buffer (the role MultiTypeWrapper plays with type 5 in the first commit;
 * that R8-merged class is still pending): cuts complete JPEG pictures out of the stream's pieces.
 * Between calls [target] holds the bytes of a picture not yet finished, so a JPEG split across
 * pieces is still found.
 */
class MjpegFrameBuffer {
    @JvmField var target: Any? = ByteArray(0)

    /**
     * Appends [bytes] to the held bytes and returns every complete JPEG (FF D8 ... FF D9) found.
     * An empty piece returns the empty list and keeps the held bytes. Past 4 MiB of held plus new
     * bytes all of it is dropped; a picture longer than 4 MiB is skipped.
     */
    fun extractJpegFrames(bytes: ByteArray): List<ByteArray> {
        if (bytes.isEmpty()) return emptyList()
        val pending = target as ByteArray
        if (pending.size.toLong() + bytes.size > 4 * 1024 * 1024L) {
            target = ByteArray(0)
            return emptyList()
        }
        val length = pending.size + bytes.size
        val array = ByteArray(length)
        pending.copyInto(array, 0)
        bytes.copyInto(array, pending.size)

        val frames = ArrayList<ByteArray>()
        var from = 0
        val last = length - 1
        while (true) {
            var start = -1
            for (i in from until last) {
                if (array[i] == (-1).toByte() && array[i + 1] == (-40).toByte()) {
                    start = i
                    break
                }
            }
            if (start < 0) {
                from = -1
                break
            }
            var end = -1
            for (i in start + 2 until last) {
                if (array[i] == (-1).toByte() && array[i + 1] == (-39).toByte()) {
                    end = i
                    break
                }
            }
            if (end < 0) {
                // A start marker with no end yet: kept from that marker on for the next call.
                from = start
                break
            }
            val endExclusive = end + 2
            if (endExclusive - start <= 4 * 1024 * 1024) {
                frames.add(array.copyOfRange(start, endExclusive))
            }
            from = endExclusive
        }
        // The unfinished picture is kept; with no start marker left only a final FF, which may
        // pair with a D8 at the head of the next piece.
        target = when {
            from >= 0 -> array.copyOfRange(from, length)
            length != 0 && array[last] == (-1).toByte() -> byteArrayOf(-1)
            else -> ByteArray(0)
        }
        return frames
    }
}
