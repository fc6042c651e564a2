package unnamed

import androidx.navigation3.runtime.NavKey

/*
 * The places the first commit's StateEventDispatcher navigates to, which no file names otherwise
 * (none of its codes is built by a file in the tree, so which screens they are can't be told): five
 * keys without arguments, one with a flag (code 3) and one with a text (code 18).
 */

object PrimaryRoute : NavKey
object CommonRoute : NavKey
object SecondaryRoute : NavKey
object AuxiliaryRoute : NavKey
object FallbackRoute : NavKey
class FlagRoute(@JvmField val flag: Boolean) : NavKey
class TextRoute(@JvmField val text: String) : NavKey
