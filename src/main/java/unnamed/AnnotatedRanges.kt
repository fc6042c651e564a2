@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * AnnotatedString.Builder's pending style ranges from Java: the builder's MutableRange class is
 * private to the library, so inlined builder code hands its entries in as objects and gets each one
 * closed at end as a Range.
 */
object AnnotatedRanges {
    @JvmStatic fun toRange(range: Any?, end: Int): AnnotatedString.Range<*> =
        (range as AnnotatedString.Builder.MutableRange<*>).toRange(end)
}
