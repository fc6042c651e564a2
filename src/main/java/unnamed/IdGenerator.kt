package unnamed

import java.util.UUID

/** Hands out unique ids: the fallback name of a file without one, the unique part of an uploaded file's name, and the user id TokenManager stores while none is stored. */
class IdGenerator private constructor() {
    /** A new random id: 32 lowercase hex digits. */
    fun nextId(): String = UUID.randomUUID().toString().replace("-", "")

    companion object {
        private val instance = IdGenerator()

        @JvmStatic
        fun getInstance(): IdGenerator = instance
    }
}
