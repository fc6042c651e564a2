@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.platform.toLegacyClassName
import androidx.compose.ui.semantics.Role

/** `Role` (a value class) for Java callers, passed boxed. */
object RoleCalls {
    /** Whether the role is `Role.Tab`. */
    @JvmStatic
    fun isTab(role: Any): Boolean = role == Role.Tab

    /** The legacy view class name of the role (ui's internal `toLegacyClassName`), or null. */
    @JvmStatic
    fun legacyClassName(role: Any): String? = (role as Role).toLegacyClassName()
}
