@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

/*
 * The restart lambdas of ComposeUtils' composables (R8's groups `ar` kind 7 and `r92` kind 20),
 * written from the calls that build them.
 */

/** Recomposes ComposeUtils.ContentContainer with the content and changed flags of its last call. */
class ContentContainerRestart(private val content: ComposableLambda, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeUtils.ContentContainer(content, composer, updateChangedFlags(changed or 1))
}

/** Recomposes ComposeUtils.FavoriteModelsHeader with the changed flags of its last call. */
class FavoriteModelsHeaderRestart(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeUtils.FavoriteModelsHeader(updateChangedFlags(changed or 1), composer)
}
