@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.channels.ChannelResult

/**
 * Kotlin passes a `ChannelResult` around as its raw holder (a value, or the closed/failed
 * marker) and boxes it where an object is needed; Java can't reach either step, so the
 * hand-written continuation frames call these.
 */
object ChannelResultBoxing {
    @JvmStatic
    fun holder(result: Any?): Any? = (result as ChannelResult<*>).holder

    @JvmStatic
    fun box(holder: Any?): Any = ChannelResult<Any?>(holder)
}
