@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/*
 * The parts of the favourites labels page (FavoriteLabelsUi, moved out of FavoritesUi): the lambdas
 * and restart blocks its functions build, written from those call sites.
 */

private fun color(value: Long) = Color(value.toULong())

/** TagPicker's saved tags on a first composition: the tags the page was opened with. */
class LabelTagsInit(private val tags: List<*>, private val kind: Byte) : () -> MutableState<List<*>> {
    override fun invoke(): MutableState<List<*>> = mutableStateOf(tags)
}

/**
 * TagPicker's effect on the label input: every text the field holds (the latest one while the
 * previous is still handled) goes to the current onTagInput, which looks up suggestions.
 */
class LabelInputEffect(
    private val input: TextFieldState,
    private val onTagInput: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { input.text.toString() }.collectLatest { text ->
            (onTagInput.value as Function1<Any?, Any?>).invoke(text)
        }
    }
}

/** A tap on the page outside the field hides the keyboard. */
class LabelTapHidesKeyboard(private val keyboard: SoftwareKeyboardController?, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { keyboard?.hide() })
    }
}

/** FavoritesViewModel's text handler of the label input (TagPickerScreen's onTagInput). */
class LabelInputAction(private val viewModel: FavoritesViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        viewModel.onLabelInput(text as String)
    }
}

/**
 * The labels page's body under its title bar: the label input, whose add action adds the typed
 * label (FavoriteLabelsUi.addTag, as SwitchTask kind 13 does); while text is typed, the suggested
 * labels that hold it ([state]'s labels; a tapped one is added the same way), otherwise the chosen
 * labels ([savedTags]) with their count, where a label's delete removes it. Every change of the
 * chosen labels goes to [onChange].
 */
class LabelPickerContent(
    private val input: TextFieldState,
    private val savedTags: MutableState<List<*>>,
    private val onChange: Function1<Any?, Any?>,
    private val state: FavoritesUiState,
    private val kind: Byte,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
            runComposable(composer) {
                Column(Modifier.fillMaxSize().padding(padding)) {
                    val add: () -> Unit = { FavoriteLabelsUi.addTag(input, savedTags, onChange, input.text.toString()) }
                    FavoriteLabelsUi.FavoriteLabelInput(input, add, Modifier, currentComposer, 0)
                    val query = input.text.toString()
                    if (query.isNotBlank()) {
                        val pick: (Any?) -> Unit = { label -> FavoriteLabelsUi.addTag(input, savedTags, onChange, label as String) }
                        FavoriteLabelsUi.FilterFavorites(state.labels ?: emptyList<String>(), query, pick, currentComposer, 0)
                    } else {
                        val remove: (Any?) -> Unit = { label ->
                            val list = savedTags.value.filter { it != label }
                            savedTags.value = list
                            onChange.invoke(list)
                        }
                        FavoriteLabelsUi.FavoritesList(savedTags.value, remove, currentComposer, 0)
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The add action at the end of the label input. */
class LabelAddButton(
    private val colors: AppColors,
    private val onAdd: Function0<Any?>,
    private val input: TextFieldState,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            runComposable(composer) {
                Text(
                    stringResource(R.string.models_favorites_label_add),
                    Modifier.clickable { onAdd.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = color(colors.accent), fontSize = 14.sp,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The suggested labels that hold the typed [query] (any case), one row each; a tap picks the label. */
class LabelSuggestionItems(
    private val labels: List<*>,
    private val colors: AppColors,
    private val query: String,
    private val onPick: Function1<Any?, Any?>,
    private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val matching = labels.map { it.toString() }.filter { it.contains(query, ignoreCase = true) }
        scope.items(matching.size) { index ->
            val label = matching[index]
            Text(
                label, Modifier.fillMaxWidth().clickable { onPick.invoke(label) }.padding(horizontal = 16.dp, vertical = 12.dp),
                color = color(colors.text), fontSize = 14.sp,
            )
            HorizontalDivider(color = color(colors.divider))
        }
    }
}

/** The chosen labels, one row each with its delete. */
class ChosenLabelItems(
    private val labels: List<*>,
    private val colors: AppColors,
    private val onRemove: Function1<Any?, Any?>,
    private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(labels.size) { index ->
            val label = labels[index]
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(label.toString(), Modifier.weight(1f), color = color(colors.text), fontSize = 14.sp)
                IconButton({ onRemove.invoke(label) }) {
                    Icon(
                        painterResource(R.drawable.ui_remove), stringResource(R.string.models_delete),
                        Modifier.size(18.dp), tint = color(colors.textSecondary),
                    )
                }
            }
        }
    }
}

/** A list's "nothing here" text ([text]), centred in the space given; [fill] fills the parent first. */
object NoContentText {
    @JvmStatic
    fun show(changed: Int, defaults: Int, composer: Composer, text: String, fill: Boolean) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            Box(if (fill) Modifier.fillMaxSize() else Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
                Text(text, color = color(colors.textSecondary), fontSize = 14.sp)
            }
        }
    }
}

/** TagPicker's restart: reruns it with the same arguments. */
class LabelPickerRestart(
    private val tags: List<*>,
    private val state: FavoritesUiState,
    private val onTagInput: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val onBack: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FavoriteLabelsUi.TagPicker(tags, state, onTagInput, onChange, onBack, composer, updateChangedFlags(changed or 1))
    }
}

/** FavoriteLabelInput's restart (also UiContentLambda kind 20). */
class LabelInputRestart(
    private val input: TextFieldState,
    private val onAdd: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FavoriteLabelsUi.FavoriteLabelInput(input, onAdd, modifier, composer, updateChangedFlags(changed or 1))
    }
}

/** FilterFavorites' restart (also UiContentLambda kind 19). */
class LabelSuggestionsRestart(
    private val kind: Byte,
    private val changed: Int,
    private val labels: List<*>,
    private val query: String,
    private val onPick: Function1<*, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FavoriteLabelsUi.FilterFavorites(labels, query, onPick, composer, updateChangedFlags(changed or 1))
    }
}

/** FavoritesList's restart. */
class ChosenLabelsRestart(
    private val labels: List<*>,
    private val onRemove: Function1<*, *>,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        FavoriteLabelsUi.FavoritesList(labels, onRemove, composer, updateChangedFlags(changed or 1))
    }
}
