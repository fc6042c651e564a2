package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/**
 * The app's multi-stack back stack (BackStackNavigator works on it): [rootStack] holds the visited
 * top-level routes, the last one being [topRoute]; each top-level route owns its stack in
 * [stacks], which starts with the route itself. [startRoute] is the first top-level route.
 */
class BackStackState(@JvmField val startRoute: NavKey, topLevelRoutes: List<NavKey>) {
    @JvmField
    val rootStack: NavBackStack<NavKey> = NavBackStack(startRoute)

    @JvmField
    val stacks: Map<NavKey, NavBackStack<NavKey>> = topLevelRoutes.associateWith { NavBackStack(it) }

    @JvmField
    val topRoute: State<NavKey> = derivedStateOf { rootStack.last() }

    fun currentStack(): NavBackStack<NavKey> = stacks.getValue(topRoute.value)

    fun currentRoute(): NavKey = currentStack().last()

    /** What the display shows, bottom to top: each visited top-level route's stack in order. */
    fun entries(): List<NavKey> = rootStack.flatMap { stacks.getValue(it) }
}
