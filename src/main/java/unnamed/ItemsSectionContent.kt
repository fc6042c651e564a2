package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The FlowRow content of CommentViews.ItemsSection: one picture per element of [items] (a
 * review/reply picture, or its URL), 80 units square with rounded corners; a tap on picture i runs
 * [onItemClick] with (items, i) (CommentsSection hands that to the picture preview).
 */
class ItemsSectionContent(
    @JvmField val items: List<*>,
    @JvmField val onItemClick: Function2<Any?, Any?, *>,
    @JvmField val kind: Byte,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = runComposable(composer) {
        items.forEachIndexed { index, item ->
            val model = (item as? SliceModelReviewFile)?.url ?: item
            RemoteImage(model, Modifier.size(80.dp).clickable { onItemClick.invoke(items, index) }, cornerRadius = 4f)
        }
    }
}
