/*
 * Draws one contact block in the caller's composition: the body runs through runComposable with
 * the given composer, reads the theme colours, then lays out the model name above a selectable
 * column of the addresses.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One block of the support page's contact list: a printer model's name over the support addresses
 * for that model, the addresses selectable so they can be copied.
 */
object SupportEmailRow {
    /**
     * An empty emails list still draws the model name, with an empty selectable column under it.
     */
    @JvmStatic
    fun show(model: String, emails: List<String>, composer: Composer, changed: Int) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The stored colour longs are read as ULong so Color is built straight from its
                // packed value.
                Text(model, color = Color(colors.text.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                // One SelectionContainer wraps every address, so a single selection can span
                // several of them.
                SelectionContainer {
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        // Addresses appear in list order, 2 dp apart; a duplicate is drawn twice.
                        for (email in emails) {
                            Text(email, color = Color(colors.accent.toULong()), fontSize = 14.sp)
                        }
                    }
                }
            }
        }
    }
}
