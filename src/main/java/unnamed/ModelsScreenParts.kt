@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.weight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.qiditech.maker.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

private fun color(value: Long) = Color(value.toULong())

/** The pull-to-refresh of one Models tab page: [onDismiss] (the classifications) and then the feed [items] reload. */
class ModelsRefreshAction(private val onDismiss: Function0<*>, private val items: LazyPagingItems<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        items.refresh()
    }
}

/** ModelsScreen's calls on its view model: kind 0 the entry effect, 1 the classifications' refresh. */
class ModelsSessionAction(private val session: ModelsViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> session.onEnter()
            else -> session.refreshClassify()
        }
    }
}

/**
 * ModelsScreen's state writes: 18 and 21 close the collect sheet (its model is cleared; 21 on a
 * new session), 19 expands the channel list, 20 collapses it.
 */
class ModelsStateSetter(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = when (kind.toInt()) {
            19 -> true
            20 -> false
            else -> null
        }
    }
}

/** A model card's tap: the view model opens the model through [onOpen] (its id). */
class ModelOpenAction(private val session: ModelsViewModel, private val onOpen: Function1<Any?, *>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(model: Any?) = session.openModel(model, onOpen)
}

/**
 * A card action that needs an account: while [signedIn] holds true kind 0 likes the model and
 * kind 1 opens the collect sheet for it; signed out, [onLogin] runs instead.
 */
class ModelLoginGate(
    private val signedIn: State<*>, private val session: ModelsViewModel, private val onLogin: Function0<*>, private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        if (signedIn.value != true) {
            onLogin.invoke()
            return
        }
        when (kind.toInt()) {
            0 -> session.like(model)
            else -> session.collect(model)
        }
    }
}

/** The model the collect sheet is open for. */
class ChannelDetail(@JvmField val modelId: String, @JvmField val name: String, @JvmField val collected: Boolean)

/** The collect sheet's save: [modelId] into [folders] (empty: un-collect); FavoriteCollectContinuation carries it out. */
class SendMessageTask(@JvmField val modelId: String, @JvmField val folders: List<FavoriteModel>)

/** "Not interested", asked from model [modelId]'s card: [targetId] is that model's id or its author's, as [type] (MODEL or AUTHOR) says. */
class ModelDislikeRequestB(@JvmField val modelId: String, @JvmField val targetId: String, @JvmField val type: ModelRequestType)

/**
 * One page of the Models tab pager: the feed of tab [page]'s classification in the current
 * session, shown by ModelsScreenKt.ModelsContent.
 */
class ModelsPageContent(
    private val tabs: List<*>, private val uiState: ModelsUiState, private val onOpen: Function1<*, *>,
    private val onRefresh: Function0<*>, private val onLike: Function1<*, *>, private val onCollect: Function1<*, *>,
    private val onDislike: Function3<*, *, *, *>, private val pager: Function2<Any?, Any?, *>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = runComposable(composer) {
        val classifyId = (tabs[page] as SliceClassify).id
        val flow = remember(classifyId, uiState.sessionEpoch) { pager.invoke(classifyId, uiState.sessionEpoch) as Flow<PagingData<Any>> }
        val items = flow.collectAsLazyPagingItems()
        ModelsScreenKt.ModelsContent(uiState, items, onOpen, onRefresh, onLike, onCollect, onDislike, currentComposer, 0)
    }
}

/**
 * The model cards of the grid: picture, name, and the like count, the collect icon and the "more"
 * button, which opens the first commit's model popup (ScreenUtils.drawTabbedPanel: collect, not
 * interested in the model, not interested in its author) pointing at it; a tap opens the model.
 */
class ModelsGridCards(
    private val items: LazyPagingItems<*>, private val onOpen: Function1<Any?, *>, private val onLike: Function1<Any?, *>,
    private val onCollect: Function1<Any?, *>, private val onDislike: Function3<Any?, Any?, Any?, *>,
    private val likeLoading: Boolean, private val state: ModelsUiState,
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        scope.items(items.itemCount) { index ->
            val model = items[index] as? SliceModel ?: return@items
            Card(model)
        }
    }

    @Composable
    private fun Card(model: SliceModel) {
        val colors = ExtendedColorsLocal.colors.current
        var menu by remember { mutableStateOf(false) }
        // The "more" button's centre in the window, where the popup points.
        var anchor by remember { mutableStateOf(0L) }
        Column(
            Modifier.fillMaxWidth().background(color(colors.surface), RoundedCornerShape(8.dp)).clickable { onOpen.invoke(model) },
        ) {
            RemoteImage(model.modelPictureApp, Modifier.fillMaxWidth().aspectRatio(1f), cornerRadius = 8f)
            Text(
                model.modelName, Modifier.padding(6.dp), color = color(colors.text), fontSize = 13.sp,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            Row(Modifier.fillMaxWidth().padding(horizontal = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onLike.invoke(model) }, enabled = !likeLoading) {
                    Text(model.modelUpvote.toString(), color = color(colors.textSecondary), fontSize = 12.sp)
                }
                Spacer(Modifier.weight(1f))
                IconButton({ onCollect.invoke(model) }, Modifier.size(32.dp), enabled = !state.collectLoading) {
                    Icon(
                        painterResource(if (model.collected) R.drawable.models_item_collected else R.drawable.models_item_collect),
                        stringResource(if (model.collected) R.string.models_popup_cancel_collect else R.string.models_popup_collect),
                    )
                }
                IconButton(
                    { menu = true },
                    Modifier.size(32.dp).onGloballyPositioned { coordinates ->
                        val corner = coordinates.positionInWindow()
                        anchor = Offset(corner.x + coordinates.size.width / 2f, corner.y + coordinates.size.height / 2f).packedValue
                    },
                ) { Icon(painterResource(R.drawable.models_more), stringResource(R.string.models_more)) }
                if (menu) {
                    ScreenUtils.drawTabbedPanel(
                        PopupAnchor(anchor), model.collected, !state.collectLoading, !state.dislikeLoading,
                        { onCollect.invoke(model) }, { onDislike.invoke(model.id, model.id, ModelRequestType.MODEL) },
                        { onDislike.invoke(model.id, model.sliceModelUserVO?.userId.orEmpty(), ModelRequestType.AUTHOR) }, { menu = false },
                        currentComposer, 0,
                    )
                }
            }
        }
    }
}

/** foundation's LazyVerticalStaggeredGrid with the arguments as the lowered call sites pass them (dp as Float). */
object ModelGrids {
    @JvmStatic
    fun grid(
        columns: StaggeredGridCells, modifier: Modifier, state: LazyStaggeredGridState?, contentPadding: PaddingValues,
        verticalItemSpacing: Float, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?,
        reverseLayout: Boolean, overscrollEffect: Any?, content: Function1<LazyStaggeredGridScope, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer) {
            LazyVerticalStaggeredGrid(
                columns, modifier, state ?: rememberLazyStaggeredGridState(), contentPadding, reverseLayout,
                verticalItemSpacing.dp, horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(), true,
                content = content,
            )
        }
    }
}

/** The placeholder of an empty list: the "no content" text, centred. */
object EmptyPlaceholder {
    @JvmStatic
    fun show(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, fill: Boolean) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            Box(if (fill) (modifier ?: Modifier).fillMaxSize() else modifier ?: Modifier, contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.models_no_content), color = color(colors.textSecondary), fontSize = 14.sp)
            }
        }
    }
}

/** The classification tab row's indicator under tab [page], in the accent colour. */
class ModelsTabIndicator(private val page: Int, private val colors: AppColors, private val kind: Byte) :
    (TabIndicatorScope, Composer, Int) -> Unit {
    override fun invoke(scope: TabIndicatorScope, composer: Composer, changed: Int) = runComposable(composer) {
        with(scope) {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(page, false), color = color(colors.accent))
        }
    }
}

/** The classification tabs ("All" first); a tap scrolls [pagerState] to the tab's page in [scope] (the composition's coroutine scope). */
class ModelsTabItems(
    private val tabs: List<*>, private val selectedPage: Int, private val colors: AppColors, private val scope: Any,
    private val pagerState: PagerState, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedPage,
                onClick = { (scope as CoroutineScope).launch { pagerState.animateScrollToPage(index) } },
                text = {
                    Text((tab as SliceClassify).name, color = color(if (index == selectedPage) colors.text else colors.textSecondary), fontSize = 15.sp)
                },
            )
        }
    }
}

/** The expanded channel list's chips: a tap moves the pager to that channel and closes the list ([onClose]). */
class ModelsChannelChips(
    private val tabs: List<*>, private val selectedPage: Int, private val colors: AppColors, private val isDark: Boolean,
    private val scope: Any, private val pagerState: PagerState, private val onClose: Function0<*>,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(flowScope: FlowRowScope, composer: Composer, changed: Int) = runComposable(composer) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedPage
            Text(
                (tab as SliceClassify).name,
                Modifier.background(if (selected) color(colors.accent) else Color(if (isDark) 0xFF2A2A2A else 0xFFF5F5F5), RoundedCornerShape(50))
                    .clickable {
                        (scope as CoroutineScope).launch { pagerState.scrollToPage(index) }
                        onClose.invoke()
                    }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) Color.White else color(colors.text), fontSize = 13.sp,
            )
        }
    }
}

/** The dimmed backdrop behind the expanded channel list; it fades with [progress] and a tap closes the list. */
class ModelsChannelScrim(private val onClose: Function0<*>, private val progress: State<Float>, private val kind: Byte) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        Box(
            Modifier.fillMaxSize().alpha(progress.value).background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, null) { onClose.invoke() },
        )
    }
}

/** The classification tab row's divider: none (the row sits on the screen's surface). */
object ModelsTabDivider : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/**
 * The collect sheet of the Models tab and the search results: while [detail] holds a model, its
 * favourites folders ([folders]) to tick, a "create new folder" entry ([onCreateFolder], given the
 * model id) and the save ([onSave]: model id, ticked folder ids, the folders holding the model ticked at
 * first; none un-collects). [epoch] is the
 * session the folders belong to.
 */
object ChannelListKt {
    @JvmStatic
    @Composable
    fun ChannelList(
        detail: ChannelDetail?, folders: List<*>, epoch: Long, modifier: Modifier, onSave: Function2<Any?, Any?, *>,
        onCreateFolder: Function1<Any?, *>, onDismiss: Function0<*>,
    ) {
        if (detail == null) return
        val colors = ExtendedColorsLocal.colors.current
        // The folders that hold the model start ticked, so a save keeps them unless unticked.
        val ticked = remember(detail, epoch, folders) {
            mutableStateListOf(*folders.filterIsInstance<FavoriteModel>().filter { f -> f.models.any { it.id == detail.modelId } }.map { it.id }.toTypedArray())
        }
        ModalBottomSheet({ onDismiss.invoke() }, modifier) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.models_favorites_save_to), color = color(colors.text), fontSize = 16.sp)
                folders.forEach { folder ->
                    val id = (folder as FavoriteModel).id
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(id in ticked, { if (it) ticked.add(id) else ticked.remove(id) })
                        Text(folder.name, color = color(colors.text), fontSize = 14.sp)
                    }
                }
                TextButton({ onCreateFolder.invoke(detail.modelId) }) { Text(stringResource(R.string.models_favorites_create_new_folder)) }
                TextButton({
                    onSave.invoke(detail.modelId, ticked.toList())
                    onDismiss.invoke()
                }) { Text(stringResource(R.string.models_submit)) }
            }
        }
    }
}

/** The Models tab (TopLevelRoute.MODELS): ModelsScreenKt.ModelsScreen over [ModelsViewModel]. */
object ModelsTab {
    @Composable
    fun Content(
        onOpenModel: (String) -> Unit, onLogin: () -> Unit, onSearch: () -> Unit, onCreateFolder: (String) -> Unit,
        onMessages: () -> Unit,
    ) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        val viewModel: ModelsViewModel = viewModel(owner, factory = HiltViewModelFactories.create(delegate, currentComposer))
        val colors = ExtendedColorsLocal.colors.current
        val sort by viewModel.feedSort.collectAsState()
        Box {
            ModelsScreenKt.ModelsScreen(
                PaddingValues(0.dp), { id: Any? -> onOpenModel(id as String) }, onLogin, onSearch, { id: Any? -> onCreateFolder(id as String) },
                onMessages, viewModel, currentComposer, 0,
            )
            // The feed's order, popular or latest, sits at the end of the top bar's search field (the
            // 56 dp bar ends in the 48 dp message button); the chosen one shows in the text colour.
            Row(Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 60.dp), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                feedSortOptions.forEach { (id, label) ->
                    Text(
                        stringResource(label), Modifier.clickable { viewModel.sortFeeds(id) }.padding(horizontal = 6.dp, vertical = 4.dp),
                        color = color(if (id == sort) colors.text else colors.textSecondary), fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/** The feed's orders as the first commit gives them (ProviderFactory2 kind 27, pending): id and label, popular 1 and latest 2. */
val feedSortOptions = listOf(kotlin.Pair(1, R.string.models_popular), kotlin.Pair(2, R.string.models_latest))
