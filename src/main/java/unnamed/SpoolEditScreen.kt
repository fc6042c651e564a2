/*
 * Builds the slot edit form: vendor, filament and colour fields seeded from the nav key's
 * SpoolInfo, a colour preview, swatches of the slot's own colours, and a list of server colours
 * that the view model loads on entry. Tapping a swatch or a server row only overwrites the colour
 * field. The save button sends the trimmed field values, with the key's serial and slot number, to
 * SpoolEditViewModel.save, and the view model's saving flag disables the button and shows a
 * spinner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.qiditech.maker.R

/**
 * The spool (AMS slot) edit screen of SpoolEditNavKey(sn, info): the slot's vendor, filament type
 * and colour (typed, or picked from the slot's known colours or the server's spool colours), saved
 * through [SpoolEditViewModel];
 * a successful save goes back.
 */
object SpoolEditScreen {
    // No top-level declarations in this file: its facade class would be named SpoolEditScreenKt,
    // the first-commit Java class's name.
    private fun argb(value: Long) = Color(value.toULong())

    /** A "#RRGGBB" colour, or null when [hex] is not one. */
    private fun hexColor(hex: String): Color? =
        hex.removePrefix("#").takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(0xFF000000 or it) }

    @Composable
    fun Content(key: SpoolEditNavKey, onBack: () -> Unit) {
        val viewModel = hiltViewModel<SpoolEditViewModel>()
        // Each uiState emission recomposes the screen, updating the saving and colors values read
        // below.
        val ui by viewModel.uiState.collectAsState()
        val colors = ExtendedColorsLocal.colors.current
        val info = key.info
        // Keyed on the nav key, the three edit fields keep typed text across recompositions but
        // restart from the slot's stored values when a different key is shown.
        var vendor by remember(key) { mutableStateOf(info.vendor) }
        var filament by remember(key) { mutableStateOf(info.type) }
        var color by remember(key) { mutableStateOf(info.colorHex) }
        // The server's spool colours: a tap takes one's colour.
        val serverColors = ui.colors.orEmpty().filterIsInstance<FilamentColor>()
        // Runs loadColors once when this view model enters composition, and again only if a
        // different view model instance is returned.
        LaunchedEffect(viewModel) { viewModel.loadColors() }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("<") }
                Text(stringResource(R.string.device_slot, info.slotNo), color = argb(colors.text), fontSize = 18.sp)
            }
            OutlinedTextField(vendor, { vendor = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.device_vendor)) }, singleLine = true)
            OutlinedTextField(filament, { filament = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.device_filament)) }, singleLine = true)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The preview falls back to the divider colour while the typed text is not
                // #RRGGBB, for example a half-typed "#12A".
                Box(Modifier.size(28.dp).background(hexColor(color) ?: argb(colors.divider), CircleShape))
                OutlinedTextField(color, { color = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.device_color)) }, singleLine = true)
            }
            // Only String entries that parse as #RRGGBB are kept, which is why hexColor(hex)!! in
            // the swatches below cannot throw.
            val known = info.colors.orEmpty().mapNotNull { (it as? String)?.takeIf { hex -> hexColor(hex) != null } }
            if (known.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (hex in known) {
                        // The ring shows on the swatch equal to the current colour, ignoring case,
                        // so "#ff0000" still marks a stored "#FF0000".
                        Box(
                            Modifier.size(28.dp).background(hexColor(hex)!!, CircleShape)
                                .border(if (hex.equals(color, true)) 2.dp else 0.dp, argb(colors.accent), CircleShape)
                                .clickable { color = hex },
                        )
                    }
                }
            }
            // Rows are filtered the same way, so the !! on each row's colour never meets a null.
            for (option in serverColors.filter { hexColor(it.color) != null }) {
                Row(
                    Modifier.fillMaxWidth().clickable { color = option.color }, verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Box(
                        Modifier.size(20.dp).background(hexColor(option.color)!!, CircleShape)
                            .border(if (option.color.equals(color, true)) 2.dp else 0.dp, argb(colors.accent), CircleShape),
                    )
                    Text(option.name, color = argb(colors.text), fontSize = 14.sp)
                }
            }
            // Only a blank filament blocks saving; vendor and colour may be empty. Both the saving
            // check here and the one inside save stop a second tap while a save runs.
            Button(
                onClick = { viewModel.save(key.sn, info.slotNo, vendor.trim(), filament.trim(), color.trim()) },
                Modifier.fillMaxWidth(), enabled = !ui.saving && filament.isNotBlank(),
            ) {
                if (ui.saving) CircularProgressIndicator(Modifier.size(18.dp)) else Text(stringResource(R.string.confirm))
            }
        }
    }

}
