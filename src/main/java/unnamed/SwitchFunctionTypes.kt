package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

/*
 * What the first commit's SwitchFunction and MotionSpecs name and no file holds, written from
 * their calls.
 */

/** An acknowledgement value PrinterUiState holds (SwitchFunction kinds 6 and 7 set one). */
class AckDefault

/** A lazy list entry whose key SwitchFunction kind 21 gives. */
class KeyedListEntry(@JvmField val key: Any?)

/** A lazy grid item SwitchFunction kind 22 takes (its span stays the one given). */
class SpanItem

/** An item of an [ItemGroup]: its span. */
class GroupItem(@JvmField val span: Int)

/** A group whose first item's span SwitchFunction kind 28 gives. */
class ItemGroup(@JvmField val items: List<GroupItem>)

/** MotionSpecs' transitions by kind: 27 slides in from the start, 28 from the end. */
class TransitionLambda(private val kind: Byte) : (AnimatedContentTransitionScope<*>, Int) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>, unused: Int): ContentTransform =
        MotionSpecs.buildEnterSpec(scope, if (kind.toInt() == 27) 4 else 5)
}

/** The main route whose transition MotionSpecs keeps. */
object MainRoutes {
    @JvmField val root: Any = "main"
}

/** The slot route whose transition MotionSpecs keeps. */
object SlotRoutes {
    @JvmField val slot: Any = "slot"
}

/** The detail route whose transition MotionSpecs keeps. */
object DetailRoutes {
    @JvmField val root: Any = "detail"
}
