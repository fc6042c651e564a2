@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

private fun color(value: Long) = Color(value.toULong())

/** The model search screen; [tag] is the label searched for on entry ("" opens an empty search). */
data class ModelSearchNavKey(@JvmField val tag: String = "") : NavKey

/** The sort options of the search (label, order): latest first or most popular. */
private val sortOptions = listOf(kotlin.Pair(R.string.models_latest, ModelFilter.NEWEST), kotlin.Pair(R.string.models_popular, ModelFilter.MOST_UPVOTED))

/** The sort options as ModelItemContent kind 5 reads them (its rows are the options; no divider after the last). */
object ModelFilters {
    @JvmField val options: Lazy<List<kotlin.Pair<Int, ModelFilter>>> = lazyOf(sortOptions)
}

/**
 * The search screen's initial values: kind 7 the sort options (ModelsScreensKt.Defaults), 8 whether the
 * search field has asked for focus once, 9 the chosen sort option, 10 the chosen classification (none).
 */
class LazyStateFactory(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        7 -> sortOptions
        8 -> mutableStateOf(false)
        9 -> mutableStateOf(sortOptions[0])
        else -> mutableStateOf<SliceClassify?>(null)
    }
}

/** The initial query of the search bar: [query] (a "tag:" search) or none. */
class SearchInputSaver(private val query: String?, private val kind: Byte) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf(query ?: "")
}

/** A typed query is "tag:<label>" for a label search, else a keyword. */
class SearchQuery(@JvmField val keyword: String, @JvmField val tag: String) {
    companion object {
        /** The search of [query], or none when it is blank. */
        @JvmStatic
        fun parse(query: String): SearchQuery? {
            val text = query.trim()
            if (text.isEmpty()) return null
            return if (text.startsWith("tag:")) SearchQuery("", text.removePrefix("tag:").trim()) else SearchQuery(text, "")
        }
    }
}

/** The bound reference ModelSearchViewModel::searchPager (keyword, tag, order, classification). */
class ModelSearchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(keyword: Any?, tag: Any?, order: Any?, classifyId: Any?): Any? =
        (boundReceiver as ModelSearchViewModel).searchPager(keyword as String, tag as String, order as ModelFilter, classifyId as String)
}

/**
 * The reset dialog's start (kind 17): with a classification chosen, its parent among [classifies] is
 * marked in [parentId] and the parent's sub-classifications listed in [children].
 */
class ResetCallback(
    private val selected: SliceClassify?, private val classifies: List<*>?, private val parentId: MutableState<Any?>,
    private val children: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (selected == null) return
        val parent = classifies.orEmpty().filterIsInstance<SliceClassify>()
            .firstOrNull { it.id == selected.id || it.items.any { child -> child.id == selected.id } } ?: return
        parentId.value = parent.id
        children.value = parent.items
    }
}

/**
 * Lazy list contents: kind 12 the reset dialog's classifications (a tap marks one and lists its
 * sub-classifications), 13 the sort options (a tap picks one).
 */
class ListContentBuilder(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind.toInt()) {
            12 -> {
                val parentId = second as MutableState<Any?>
                val children = third as MutableState<Any?>
                scope.items((first as List<*>?).orEmpty().filterIsInstance<SliceClassify>()) { item ->
                    ModelsScreensKt.TagChip(item.name, item.id == parentId.value, {
                        parentId.value = item.id
                        children.value = item.items
                    }, androidx.compose.runtime.currentComposer, 0)
                }
            }
            else -> {
                val onPick = second as Function1<Any?, Any?>
                // The first-commit option rows (ModelItemContent kind 5): the current order in the
                // accent colour ([third]'s), a divider between rows; a tap picks the option at its index.
                val onIndex: (Any?) -> Any? = { index -> onPick.invoke(sortOptions[index as Int]) }
                scope.items(sortOptions.size) { index ->
                    ModelItemContent(sortOptions, first, onIndex, third, 5.toByte()).invoke(this, index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/** The reset dialog's sub-classifications ([children]); a tap marks one in [picked]. */
class ConfirmCallback(private val children: MutableState<Any?>, private val picked: MutableState<Any?>, private val kind: Byte) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items((children.value as List<*>?).orEmpty().filterIsInstance<SliceClassify>()) { item ->
            ModelsScreensKt.TagChip(item.name, (picked.value as SliceClassify?)?.id == item.id, { picked.value = item }, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * State resets: kind 1 the reset dialog's reset (no parent, no sub-classifications, nothing picked);
 * kind 0, run when the results show or hide, closes both filter panels ([second], [third]).
 */
class StateResetCallback(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val third: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            1 -> {
                first.value = ""
                second.value = emptyList<SliceClassify>()
                third.value = null
            }
            else -> {
                second.value = false
                third.value = false
            }
        }
    }
}

/** The reset dialog's confirm: [onConfirm] gets the picked classification (or none). */
class ConfirmAction(private val onConfirm: Function1<Any?, Any?>, private val picked: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke(picked.value)
    }
}

/** The reset dialog's two text buttons (reset, confirm), with the arguments as the lowered calls pass them. */
object DialogButtons {
    @JvmStatic
    fun textButton(
        changed: Int, defaults: Int, background: Long, color: Long, fontSize: Long, onClick: Function0<*>, composer: Composer,
        modifier: Modifier, fontWeight: FontWeight?, shape: Any?, label: String, enabled: Boolean,
    ) = runComposable(composer) {
        TextButton({ onClick.invoke() }, modifier) {
            Text(label, color = color(color), fontSize = TextUnit(fontSize), fontWeight = fontWeight)
        }
    }

    @JvmStatic
    fun accentButton(
        changed: Int, defaults: Int, background: Long, color: Long, fontSize: Long, onClick: Function0<*>, composer: Composer,
        modifier: Modifier, fontWeight: FontWeight?, shape: Any?, label: String, enabled: Boolean,
    ) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        TextButton({ onClick.invoke() }, modifier.background(color(colors.accent), androidx.compose.foundation.shape.RoundedCornerShape(4.dp))) {
            Text(label, color = Color.White, fontSize = TextUnit(fontSize), fontWeight = fontWeight)
        }
    }
}

/** The scrim behind an open filter panel, faded by [alpha]; a tap closes the open panel. */
class ModelsContentBody(
    private val sortOpen: Boolean, private val onSort: Function1<Any?, Any?>, private val filterOpen: Boolean,
    private val onCloseFilter: Function0<*>, private val alpha: State<Float>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f * alpha.value)).clickable {
                if (sortOpen) onSort.invoke(null)
                if (filterOpen) onCloseFilter.invoke()
            },
        )
    }
}

/** The open filter panel: the sort options, or the classification dialog. */
class SortOptionsBodyHolder(
    private val sortOpen: Boolean, private val order: ModelFilter, private val onSort: Function1<*, *>, private val filterOpen: Boolean,
    private val state: ModelsUiState, private val selected: SliceClassify?, private val onFilter: Function1<*, *>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (sortOpen) {
            ModelsScreensKt.SortOptionsBox(order, onSort, composer, 0)
        } else if (filterOpen) {
            ModelsScreensKt.ModelsResetDialog(state, selected, onFilter, composer, 0)
        }
    }
}

/**
 * Filter choices: kind 4 a sort option ([choice] gets it, none keeps the current one) and kind 5 a
 * classification; both close their panel ([open]).
 */
class ModelsFilterCallback(private val choice: MutableState<Any?>, private val open: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind.toInt() == 5 || value != null) choice.value = value
        open.value = false
    }
}

/** Closes the classification panel. */
class ModelsFilterListener(private val open: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        open.value = false
    }
}

/** A filter chip's tap (kind 4 sort, 5 classification): opens or closes its panel and closes the other one. */
class ActionCallbackHelper(private val open: MutableState<Any?>, private val other: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        open.value = open.value != true
        other.value = false
    }
}

/** Whether the results of the current query show: [shown] follows the results' first load. */
class SearchCallback(private val shown: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        shown.value = value
    }
}

/** With a query searched, tells [onLoaded] whether its first page is in. */
class SearchEffectCallback(private val query: SearchQuery?, private val onLoaded: Function1<Any?, *>, private val loaded: Boolean, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (query != null) onLoaded.invoke(loaded)
    }
}

/** On a new session (sign-in, sign-out) the shown results load again. */
class SearchSaveCallback(private val state: ModelsUiState, private val items: LazyPagingItems<*>?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (state.sessionEpoch > 0) items?.refresh()
    }
}

/** The result cards: as the Models tab's (picture, name, like, collect, "not interested"); a tap opens the model. */
class SearchContentCallback(
    private val items: LazyPagingItems<*>, private val onOpen: Function1<Any?, *>, private val onLike: Function1<Any?, *>,
    private val onCollect: Function1<Any?, *>, private val onDislike: Function3<Any?, Any?, Any?, *>, private val state: ModelsUiState,
    private val kind: Byte,
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) =
        ModelsGridCards(items, onOpen, onLike, onCollect, onDislike, state.likeLoading, state).invoke(scope)
}

/** SearchScreen's entry effect: the view model loads the classifications. */
class ScreenEffectCallback(private val viewModel: ModelSearchViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() = viewModel.onEnter()
}

/** SearchScreen's load effect: each model to collect goes to [picked], which opens the folder sheet. */
class SearchStateEffect(private val viewModel: ModelSearchViewModel, private val picked: MutableState<Any?>, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load(picked)
}

/** A result card's tap: the view model opens the model through [onOpen]. */
class SearchEditCallback(private val viewModel: ModelSearchViewModel, private val onOpen: Function1<Any?, *>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(model: Any?) = viewModel.openModel(model, onOpen)
}

/** A card action that needs an account: signed in, kind 0 likes and kind 1 collects; else [onLogin]. */
class SearchKeywordCallback(private val signedIn: State<*>, private val viewModel: ModelSearchViewModel, private val onLogin: Function0<*>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        if (signedIn.value != true) {
            onLogin.invoke()
            return
        }
        if (kind.toInt() == 0) viewModel.like(model) else viewModel.collect(model)
    }
}

/** "Not interested" in a model (or its author), asked from a model's card (its id, the target's id, the type); signed out, [onLogin] runs instead. */
class SearchClearCallback(private val signedIn: State<*>, private val viewModel: ModelSearchViewModel, private val onLogin: Function0<*>, private val kind: Byte) :
    (Any?, Any?, Any?) -> Unit {
    override fun invoke(id: Any?, targetId: Any?, type: Any?) {
        if (signedIn.value == true) {
            viewModel.submit(DislikeInfo(id as String, targetId as String, type as ModelRequestType))
        } else {
            onLogin.invoke()
        }
    }
}

/** The folder sheet's save: the model into the ticked folders. */
class SearchFilterCallback(private val viewModel: ModelSearchViewModel, private val kind: Byte) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modelId: Any?, folderIds: Any?) = viewModel.saveCollect(modelId as String, folderIds as List<String>)
}

/** Focuses the search field once when the screen opens without a query. */
class SearchInputEffect(
    private val query: String?, private val focus: FocusRequester, private val asked: MutableState<Any?>, completion: Continuation<*>?, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (query == null && asked.value != true) {
            asked.value = true
            focus.requestFocus()
        }
    }
}

/** A tap outside the search field takes the focus away (and closes the keyboard). */
class PointerHandlerHolder(private val focusManager: FocusManager, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}

/** Emptying the search field drops the searched query, which brings the history back. */
class SearchQuerySync(private val field: TextFieldState, private val query: MutableState<Any?>, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { field.text.toString() }.collect { if (it.isBlank()) query.value = "" }
    }
}

/** The search field's search action: a non-blank text is stored in the history and searched. */
class GeneratedCallback(
    private val field: TextFieldState, private val onSave: Function1<Any?, *>, private val focusManager: FocusManager,
    private val query: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val text = field.text.toString().trim()
        if (text.isEmpty()) return
        onSave.invoke(text)
        query.value = text
        focusManager.clearFocus()
    }
}

/** A history entry's tap: it goes into the field, first in the history, and is searched. */
class ModelSearchItemCallback(
    private val field: TextFieldState, private val onSave: Function1<Any?, *>, private val focusManager: FocusManager,
    private val query: MutableState<Any?>, private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(entry: Any?) {
        val text = entry as String
        field.setTextAndPlaceCursorAtEnd(text)
        onSave.invoke(text)
        query.value = text
        focusManager.clearFocus()
    }
}

/** The search bar's icons: [back] the back arrow, [search] the magnifier in the field. */
object SearchBarIcons {
    @JvmField
    val back: Function2<Composer, Int, Unit> = { composer: Composer, _: Int ->
        runComposable(composer) { Icon(painterResource(R.drawable.models_back), null) }
    }

    @JvmField
    val search: Function2<Composer, Int, Unit> = { composer: Composer, _: Int ->
        runComposable(composer) { Icon(painterResource(R.drawable.models_search), null, Modifier.padding(start = 10.dp)) }
    }
}

/** The search history under the bar: a "clear" action ([onClear]) and the entries ([onPick] gets one). */
object SearchHistoryList {
    @JvmStatic
    fun show(entries: List<*>, onClear: Function0<*>, onPick: Function1<Any?, *>, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.models_search), Modifier.weight(1f), color = color(colors.text), fontSize = 14.sp)
                TextButton({ onClear.invoke() }) {
                    Icon(painterResource(R.drawable.models_close), null)
                    Text(stringResource(R.string.models_reset), color = color(colors.textSecondary), fontSize = 12.sp)
                }
            }
            entries.forEach { entry ->
                Text(
                    entry.toString(), Modifier.fillMaxWidth().clickable { onPick.invoke(entry) }.padding(vertical = 8.dp),
                    color = color(colors.textSecondary), fontSize = 14.sp,
                )
            }
        }
    }
}

/** The spinner over the results while the first page loads, with [text] under it. */
object LoadingViews {
    @JvmStatic
    fun loadingIndicator(modifier: Modifier, size: Float, text: String, scrimAlpha: Float, composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        Box(modifier.background(Color.Black.copy(alpha = scrimAlpha * 0.2f)), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(text, color = color(ExtendedColorsLocal.colors.current.textSecondary), fontSize = 14.sp)
            }
        }
    }
}

/**
 * The placeholder of an empty list (a search without results, FeedbackFormContent's printer list):
 * [text], centred; a caller that passes none (null) gets the empty box.
 */
object EmptyViews {
    @JvmStatic
    fun emptyState(changed: Int, defaults: Int, composer: Composer, text: String?, compact: Boolean) = runComposable(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (text != null) Text(text, color = color(ExtendedColorsLocal.colors.current.textSecondary), fontSize = 14.sp)
        }
    }
}

/** The search screen of [ModelSearchNavKey]: ModelsScreensKt.SearchScreen over [ModelSearchViewModel]. */
object ModelSearchScreen {
    @Composable
    fun Content(key: ModelSearchNavKey, onBack: () -> Unit, onOpenModel: (String) -> Unit, onLogin: () -> Unit, onCreateFolder: (String) -> Unit) {
        val viewModel: ModelSearchViewModel = hiltViewModel<ModelSearchViewModel>()
        ModelsScreensKt.SearchScreen(
            key.tag, onBack, { id: Any? -> onOpenModel(id as String) }, onLogin, { id: Any? -> onCreateFolder(id as String) },
            viewModel, androidx.compose.runtime.currentComposer, 0,
        )
    }

}

