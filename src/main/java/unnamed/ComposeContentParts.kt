package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/*
 * The small classes that ComposeContentLambda2's own branches build (the printer tutorial page,
 * kind 0; the switch section, kind 1; the spool edit page, kind 3; the printer-model field, kind 5;
 * the "added to folder" bar, kind 7; the printer picker, kind 10), written from its call sites.
 */

private fun argb(value: Long) = Color(value.toULong())

private fun hexColor(hex: String?): Color? =
    hex?.removePrefix("#")?.takeIf { it.length == 6 }?.toLongOrNull(16)?.let { Color(0xFF000000 or it) }

/** A read of a State for lowered callers: its value now, in [value]. */
class CollectedValue(@JvmField val value: Any?)

object StateCollectors {
    @JvmStatic
    fun collect(state: State<*>, composer: Composer, changed: Int): CollectedValue = CollectedValue(state.value)
}

/** The tutorial page's state: its items and whether they are still loading. */
class ListState(@JvmField val items: List<*> = emptyList<Any>(), @JvmField val loading: Boolean = false)

/** A bordered, clickable button box whose content lays out in a row ([arrangement] between its children). */
object Buttons {
    @JvmStatic
    fun button(
        modifier: Modifier?, padding: PaddingValues, arrangement: Arrangement.Horizontal?, shape: Shape?, color: Long,
        onClick: Function0<*>?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        val box = shape ?: RoundedCornerShape(6.dp)
        var m = (modifier ?: Modifier).border(1.dp, argb(if (color != 0L) color else colors.divider), box)
        if (onClick != null) m = m.clickable { onClick.invoke() }
        Row(m.padding(padding), horizontalArrangement = arrangement ?: Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            (content as @androidx.compose.runtime.Composable () -> Unit)()
        }
    }
}

/** The tutorial button's label (kind 3). */
class TutorialButtonContent(private val colors: AppColors, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Text(stringResource(R.string.my_video_tutorial), color = argb(colors.accent), fontSize = 14.sp)
    }
}

/** The tutorial button's click (kind 2): the tutorial's link goes into the page's message state, which shows it. */
class TutorialClick(private val link: String, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = link
    }
}

/** Clears a page's message (kind 22), which hides its banner. */
class StateResetAction(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}

/** A page's message line with a close button. */
object ErrorBanners {
    @JvmStatic
    fun errorBanner(message: String, onDismiss: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Row(Modifier.fillMaxWidth().background(argb(colors.surface)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(message, Modifier.weight(1f), color = argb(colors.alert), fontSize = 14.sp)
            TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/** The tutorial grid (kind 9): one tile per item, a tap hands it on. */
class GridItemsContent(private val items: List<*>, private val onItemClick: Any, private val kind: Byte) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(items) { item ->
            val colors = ExtendedColorsLocal.colors.current
            Box(
                Modifier.background(argb(colors.surface), RoundedCornerShape(6.dp))
                    .clickable { @Suppress("UNCHECKED_CAST") (onItemClick as Function1<Any?, *>).invoke(item) }.padding(8.dp),
            ) { Text(item.toString(), color = argb(colors.text), fontSize = 12.sp, maxLines = 2) }
        }
    }
}

/** AnimatedVisibility for lowered callers. */
object Visibility {
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier, enter: EnterTransition?, exit: ExitTransition?, label: String?, unused: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(visible, modifier, enter ?: fadeIn(), exit ?: fadeOut(), label ?: "AnimatedVisibility",
            content as @androidx.compose.runtime.Composable AnimatedVisibilityScope.() -> Unit)
    }
}

/** The owner of a switch section (kind 1): told when its switch is flipped. */
fun interface SectionModel {
    fun onToggle(checked: Boolean)
}

/** A switch section (kind 1): its title and description, and a switch over [state] that tells [model]. */
class SectionSwitchContent(
    private val model: SectionModel, private val title: String, private val description: String, private val state: State<*>,
    private val visibleState: MutableState<*>, private val kind: Byte,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = argb(colors.text), fontSize = 16.sp)
                Text(description, color = argb(colors.textSecondary), fontSize = 12.sp)
            }
            Switch(state.value == true, { model.onToggle(it) })
        }
    }
}

/** A spool colour: its index among the offered ones and its "#RRGGBB" hex. */
class ColorHolder(@JvmField val index: Int, @JvmField val hex: String)

/** The spool edit page's save: the spool and its new vendor, type and colour. */
fun interface MultiCallback {
    fun save(spool: SpoolInfo, vendor: String, type: String, color: ColorHolder)
}

/** The vendor and type fields' change (kind 20): both values into their states. */
class PairUpdate(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?) {
        first.value = a
        second.value = b
    }
}

/** The spool edit page's save button: the edited values (blank ones as given before) to [onSave], then [onDone]. */
class SaveFilamentAction(
    private val vendor: String, private val type: String, private val color: ColorHolder, private val onDone: Function0<*>,
    private val onSave: MultiCallback, private val spool: SpoolInfo, private val vendorState: MutableState<*>,
    private val typeState: MutableState<*>, private val colorState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val v = (vendorState.value as String?).orEmpty().ifBlank { vendor }
        val t = (typeState.value as String?).orEmpty().ifBlank { type }
        onSave.save(spool, v, t, colorState.value as ColorHolder? ?: color)
        onDone.invoke()
    }
}

/** The spool edit page's fields: vendor and type, and the colour picked from the offered ones. */
object FilamentKt {
    @JvmStatic
    fun filamentField(options: State<*>, onPick: Function0<*>, vendor: String, type: String, onChange: Any, composer: Composer, changed: Int) =
        runComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            val change = onChange as Function2<Any?, Any?, *>
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(vendor, { change.invoke(it, type) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.device_vendor)) }, singleLine = true)
                OutlinedTextField(type, { change.invoke(vendor, it) }, Modifier.fillMaxWidth().clickable { onPick.invoke() },
                    label = { Text(stringResource(R.string.device_filament)) }, singleLine = true)
            }
        }

    @JvmStatic
    fun colorField(options: State<*>, selected: ColorHolder, onChange: Function1<Any?, *>, composer: Composer, changed: Int) =
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            val offered = (options.value as? List<*>).orEmpty().filterIsInstance<FilamentColor>()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                offered.forEachIndexed { index, option ->
                    val picked = option.color.equals(selected.hex, ignoreCase = true)
                    Box(
                        Modifier.size(28.dp).border(if (picked) 2.dp else 1.dp, argb(if (picked) colors.accent else colors.divider), CircleShape)
                            .padding(3.dp).background(hexColor(option.color) ?: argb(colors.background), CircleShape)
                            .clickable { onChange.invoke(ColorHolder(index, option.color)) },
                    )
                }
            }
        }
}

/**
 * The Function0 group of ComposeContentLambda2's fields: kind 1, the printer-model field's tap (with no
 * printers known yet, [onAction] asks for them; else the picker opens: the typed text is cleared and
 * [onSelect] is told of the printer selected now); kind 6, the "change" of the added-to-folder bar (the
 * folder picker opens with the folder ticked).
 */
class RememberedAction(
    private val list: List<*>, private val target: Any?, private val onAction: Function0<*>, private val selectionState: MutableState<Any?>,
    private val pickerState: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        if (kind.toInt() == 1) {
            if (list.isEmpty()) {
                onAction.invoke()
            } else {
                pickerState.value = ""
                (target as Function1<Any?, *>).invoke(selectionState.value)
            }
        } else {
            selectionState.value = listOf((target as FavoriteModel).id)
            pickerState.value = true
            onAction.invoke()
        }
    }
}

/** The printer picker's rows (kind 10): each printer, the selected one marked; a tap selects it and [onAction] closes. */
class PrinterListContent(
    private val list: List<*>, private val printer: PrinterInfo?, private val colors: AppColors, private val onSelect: Function1<Any?, *>,
    private val onAction: Function0<*>, private val state: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(list) { item ->
            val p = item as PrinterInfo
            val selected = printer != null && printer.deviceId == p.deviceId
            Row(
                Modifier.fillMaxWidth().border(1.dp, argb(if (selected) colors.accent else colors.divider), RoundedCornerShape(6.dp))
                    .clickable { onSelect.invoke(p); onAction.invoke() }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(p.displayName ?: p.name, Modifier.weight(1f), color = argb(colors.text), fontSize = 14.sp)
                Text(p.modelName.orEmpty(), color = argb(colors.textSecondary), fontSize = 12.sp)
            }
        }
    }
}
