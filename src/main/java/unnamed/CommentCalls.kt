package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** Small calls of CommentViews (comment item body, pinned header title) for Java callers. */
object CommentCalls {
    /**
     * CommentItem's body text when `compact` is on: the whole [text] (the @reply prefix included)
     * in [style], with no line limit; the non-compact body is cut at two lines instead.
     */
    @JvmStatic
    fun compactText(text: AnnotatedString, style: TextStyle, modifier: Modifier, flags: Int, composer: Composer, changed: Int) {
        runComposable(composer) { Text(text, modifier, style = style) }
    }

    /** The string [resId] read inside a replace group of [key], as the pinned header's title does. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, resId: Int, same: Composer, changed: Boolean): String {
        composer.startReplaceGroup(key)
        val text = runComposable(composer) { stringResource(resId) }
        composer.endReplaceGroup()
        return text
    }
}
