package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The selected printer's errors and reminders on the Messages tab, from
 * [PrinterRepository.printerErrors] (the cloud's printer/get/notify/all, fetched whenever the tab
 * shows, and the LAN link's error list; the printer list is loaded first if no tab has yet): [Entry] is the printer-error entry
 * (NotificationContent kind 1: the printer's name, its most severe level and the number of
 * entries), which opens [List], every entry newest first as a ReminderScreens.ReminderContent
 * card (ModelConfigContent's printer error items).
 */
object PrinterReminders {
    private fun repository(context: Context): PrinterRepository =
        ((context.applicationContext as MakerApplication).generatedComponent() as ComponentImpl).provider46.get() as PrinterRepository

    /** The selected printer (as the Devices tab picks it) and its errors, newest first. */
    @Composable
    private fun selected(fetch: Boolean): kotlin.Pair<PrinterInfo?, List<PrinterError>> {
        val repository = repository(LocalContext.current)
        val printers by repository.filamentsState.collectAsState()
        val active by repository.statusFlow.collectAsState()
        val errors by repository.printerErrors.collectAsState()
        val printer = findPrinter(active, printers) ?: printers.firstOrNull()
        if (fetch) {
            // The printer list as the Devices tab loads it (throttled), in case that tab was not open yet.
            LaunchedEffect(Unit) { repository.refreshFilaments(false) }
            LaunchedEffect(printer?.deviceId) { printer?.let { repository.fetchPrinterErrors(it.deviceId) } }
        }
        return printer to errors[printer?.deviceId].orEmpty().sortedByDescending { it.timestamp }
    }

    @Composable
    fun Entry(dark: Boolean, onOpen: () -> Unit) {
        val (printer, errors) = selected(true)
        if (printer == null || errors.isEmpty()) return
        NotificationContent(dark, onOpen, PrinterState(printer.name, errors.maxOf { it.error_type }), errors)
            .invoke(null, currentComposer, 0)
    }

    @Composable
    fun List(onBack: () -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val (printer, errors) = selected(false)
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
            Row(Modifier.fillMaxWidth().height(48.dp).background(Color(colors.surface.toULong())), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { IconComposable(colors, 2).invoke(currentComposer, 0) }
                Text(printer?.name.orEmpty(), Modifier.weight(1f), color = Color(colors.text.toULong()), fontSize = 16.sp, maxLines = 1)
            }
            @Suppress("UNCHECKED_CAST")
            val item = ModelConfigContent(errors, colors, 2) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                items(errors.size, itemContent = item)
            }
        }
    }
}
