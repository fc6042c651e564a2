package unnamed

import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier

/** `basicMarquee` from Java: its JVM name is mangled (it takes a `Dp`). */
object Marquees {
    /** Scrolls text that doesn't fit, with every marquee setting at its default. */
    @JvmStatic fun basicMarquee(modifier: Modifier): Modifier = modifier.basicMarquee()
}
