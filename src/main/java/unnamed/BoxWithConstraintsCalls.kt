package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope's Dp getters (mangled) as raw dp floats, for Java callers (ItemListContent). */
object BoxWithConstraintsCalls {
    /** BoxWithConstraintsScope.maxWidth in dp. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
