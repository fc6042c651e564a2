package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The device screen's card (PrinterStatusComponents.PrintProgressCard): a rounded column in the
 * theme's surface colour around [content], padded by [contentPadding]. [shape] (8 dp rounded by
 * default), [border], [containerColor] (a packed Color, 0 for the surface colour) and [onClick] are
 * optional. Java callers pass (Composer, changed, defaults) last.
 */
object ContentCard {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier,
        contentPadding: PaddingValues,
        shape: Shape? = null,
        border: BorderStroke? = null,
        containerColor: Long = 0L,
        onClick: (() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val colors = ExtendedColorsLocal.colors.current
        val cardShape = shape ?: RoundedCornerShape(8.dp)
        val background = if (containerColor != 0L) containerColor else colors.surface
        var card = modifier.clip(cardShape).background(Color(background.toULong()), cardShape)
        if (border != null) card = card.border(border, cardShape)
        if (onClick != null) card = card.clickable(onClick = onClick)
        Column(card.padding(contentPadding), content = content)
    }
}
