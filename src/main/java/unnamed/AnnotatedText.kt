@file:JvmName("AnnotatedTextKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * String resource [id] formatted with [args] as an AnnotatedString: each argument is set in
 * [argStyle]; an argument whose index (from 0) has a URL in [links] is a link to it, and a tap on
 * it hands the URL to [onLinkClick]. Placeholders are `%s` (in order) or `%n$s`. Java callers pass
 * (Composer, changed, defaults) last.
 */
fun annotatedStringResource(
    id: Int,
    argStyle: SpanStyle,
    args: Array<String>,
    links: Map<Int, String>?,
    onLinkClick: Function1<Any?, Any?>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): AnnotatedString {
    val template = StringResourceCalls.stringResource(id, composer)
    return buildAnnotatedString {
        var last = 0
        var next = 0
        for (match in Regex("%(\\d+)?\\$?s").findAll(template)) {
            append(template.substring(last, match.range.first))
            val index = match.groupValues[1].toIntOrNull()?.minus(1) ?: next++
            val arg = args.getOrNull(index) ?: ""
            val url = links?.get(index)
            if (url != null) {
                withLink(LinkAnnotation.Url(url, TextLinkStyles(argStyle)) { onLinkClick?.invoke(url) }) { append(arg) }
            } else {
                withStyle(argStyle) { append(arg) }
            }
            last = match.range.last + 1
        }
        append(template.substring(last))
    }
}
