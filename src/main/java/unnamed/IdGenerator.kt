package unnamed

import java.util.UUID

/** Hands out unique ids: the fallback name of a file without one and the unique part of an uploaded file's name. */
class IdGenerator private constructor() {
    /** A new random id: 32 lowercase hex digits. */
    fun nextId(): String = UUID.randomUUID().toString().replace("-", "")

    companion object {
        private val instance = IdGenerator()

        @JvmStatic
        fun getInstance(): IdGenerator = instance
    }
}
