@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/*
 * The pieces of the profile page (ModelsScreenKt2: ViewModelRoute, TopBar, ModelTabs,
 * ProfileContent, TabPager) whose bodies are not in the tree: the collapsing-header state and its
 * layout callbacks, the pull-to-refresh calls, the top bar, the tab row's parts and the pages.
 */

/**
 * The collapsing header of the profile page. [offset] is how far (px) the header (ModelTabs) is
 * scrolled away, from 0 up to the header's height less the top bar's; [connection] takes the
 * vertical scroll of the tab pages first to collapse the header, and what they leave over when
 * scrolling back down to expand it. Saved across state loss through [SAVER] (the offset).
 */
class CollapsingHeaderState(initialOffset: Float = 0f) {
    var offset by mutableFloatStateOf(initialOffset)
    var headerHeight by mutableIntStateOf(0)
    var barHeight by mutableIntStateOf(0)

    val range: Float get() = (headerHeight - barHeight).coerceAtLeast(0).toFloat()

    @JvmField
    val connection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (available.y >= 0f) return Offset.Zero
            val before = offset
            offset = (offset - available.y).coerceAtMost(range)
            return Offset(0f, before - offset)
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (available.y <= 0f) return Offset.Zero
            val before = offset
            offset = (offset - available.y).coerceAtLeast(0f)
            return Offset(0f, before - offset)
        }
    }

    companion object {
        @JvmField
        val SAVER: Saver<CollapsingHeaderState, Float> = Saver(save = { it.offset }, restore = { CollapsingHeaderState(it) })
    }
}

/** The pull distance (px) of [state]: its fraction of the library's positional threshold. */
private fun pullDistance(density: Density, state: PullToRefreshState): Float =
    state.distanceFraction.coerceAtLeast(0f) * Densities.toPx(density, PullToRefreshDefaults.PositionalThreshold.value)

/** ModelTabs' layout: the header shows less of itself, from the top, as the page collapses. */
class HeaderCollapseLayout(private val state: CollapsingHeaderState) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.copy(maxHeight = Constraints.Infinity))
        val shift = state.offset.coerceIn(0f, placeable.height.toFloat()).roundToInt()
        val height = (placeable.height - shift).coerceIn(constraints.minHeight, constraints.maxHeight)
        return scope.layout(placeable.width, height) { placeable.place(0, -shift) }
    }
}

/** The banner box of ProfileContent grows by the pull distance, its content following it down. */
class BannerPullLayout(private val density: Density, private val pullState: PullToRefreshState) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val stretch = pullDistance(density, pullState).roundToInt()
        return scope.layout(placeable.width, placeable.height + stretch) { placeable.place(0, stretch) }
    }
}

/** The banner box clips what it draws while it is pulled. */
class BannerPullClip(private val pullState: PullToRefreshState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.clip = pullState.distanceFraction > 0f
    }
}

/** ModelTabs' column reports the header's height, without the pull stretch, to the header state. */
class HeaderSizeRecorder(
    private val density: Density,
    private val state: CollapsingHeaderState,
    private val pullState: PullToRefreshState,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.headerHeight = (size.height - pullDistance(density, pullState)).roundToInt().coerceAtLeast(0)
    }
}

/** The top bar's box reports its height: the header collapses until the tabs reach the bar. */
class BarSizeRecorder(private val state: CollapsingHeaderState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.barHeight = size.height
    }
}

/** The header column's scrollable state consumes nothing: its drags go to the nested-scroll parent. */
class NoConsumeScroll : (Float) -> Float {
    override fun invoke(delta: Float): Float = 0f
}

/** The title's visibility: the collapsed share of [thresholdPx] (the banner and the counts row). */
class TitleProgress(private val state: CollapsingHeaderState, private val thresholdPx: Float) : () -> Float {
    override fun invoke(): Float = if (thresholdPx <= 0f) 0f else (state.offset / thresholdPx).coerceIn(0f, 1f)
}

/** The header state of a first composition. */
class HeaderStateInit : () -> CollapsingHeaderState {
    override fun invoke(): CollapsingHeaderState = CollapsingHeaderState()
}

/** A click on the following (0) or followers (1) count hands that list's index to the route's callback. */
class FollowCountClick(private val onOpen: Function1<Any?, Any?>, private val which: Int) : () -> Unit {
    override fun invoke() {
        onOpen.invoke(which)
    }
}

/** The collapsed bio (one line) notes whether its text runs over, which shows the expand arrow. */
class BioLayoutCheck(private val expanded: MutableState<Boolean>, private val overflows: MutableState<Boolean>) :
    (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (!expanded.value) overflows.value = result.hasVisualOverflow
    }
}

/** The arrow expands the bio. */
class BioExpandClick(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}

/**
 * The route's actions over its view model for one user id: 0 loads the profile, 1 the print
 * configurations; 2 and 3 make the paging sources of the favourites and of the models.
 */
class ProfileLoadActions private constructor(
    private val userId: String,
    private val viewModel: UserProfileViewModel,
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : () -> Any {
    constructor(userId: String, viewModel: UserProfileViewModel, kind: Byte) : this(userId, viewModel, kind, Unit)
    constructor(viewModel: UserProfileViewModel, userId: String, kind: Byte) : this(userId, viewModel, kind, Unit)

    override fun invoke(): Any = when (kind.toInt()) {
        0 -> viewModel.load(userId)
        1 -> viewModel.loadConfigs(userId)
        2 -> viewModel.favoritesSource(userId)
        else -> viewModel.modelsSource(userId)
    }
}

/** The Pager's source factory: a new source from [source] for each generation. */
class ProfilePagingFactory(private val source: Function0<Any?>) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> = source.invoke() as PagingSource<Int, Any>
}

/** Pull-to-refresh: reloads the profile and sends a reload event to the tab pages. */
class ProfileRefreshAction(
    private val viewModel: UserProfileViewModel,
    private val userId: String,
    private val events: MutableSharedFlow<Any>,
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh(userId, events)
    }
}

/** material3's pull-to-refresh modifier and indicator (mangled: they take Dp and Color) for Java callers. */
object PullRefreshCalls {
    /** Modifier.pullToRefresh with the library's enabled flag and threshold (the call site's [mask]). */
    @JvmStatic
    fun pullToRefresh(modifier: Modifier, isRefreshing: Boolean, state: PullToRefreshState, onRefresh: Function0<Unit>, mask: Int): Modifier =
        modifier.pullToRefresh(isRefreshing, state, onRefresh = onRefresh)

    /** PullToRefreshDefaults.Indicator; 0 colours and a 0 threshold are the library defaults. */
    @JvmStatic
    fun indicator(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier, containerColor: Long, color: Long,
        threshold: Float, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            PullToRefreshDefaults.Indicator(
                state,
                isRefreshing,
                modifier,
                if (containerColor != 0L) Color(containerColor.toULong()) else PullToRefreshDefaults.indicatorContainerColor,
                if (color != 0L) Color(color.toULong()) else PullToRefreshDefaults.indicatorColor,
                if (threshold != 0f) threshold.dp else PullToRefreshDefaults.PositionalThreshold,
            )
        }
    }
}

/** foundation's Modifier.scrollable for Java callers; a set bit of [mask] (by parameter index, receiver 0) keeps the default. */
object ScrollableCalls {
    @JvmStatic
    fun scrollable(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
        flingBehavior: FlingBehavior?, mask: Int,
    ): Modifier = modifier.scrollable(
        state, orientation,
        enabled = if (mask and 8 != 0) true else enabled,
        reverseDirection = if (mask and 16 != 0) false else reverseDirection,
        flingBehavior = if (mask and 32 != 0) null else flingBehavior,
    )
}

/** An icon of the top bar's end: a drawable and its click. */
class ActionIcon(@JvmField val icon: Int, @JvmField val onClick: Function0<Unit>)

/**
 * The profile page's top bar, drawn over the collapsing header: the back icon, the title fading
 * in with [progress] (0 expanded, 1 collapsed past the banner) over a background that fades in
 * with it, and the action icons.
 */
object CollapsingTopBar {
    @JvmStatic
    fun show(
        title: String, progress: Float, onBack: Function0<Unit>, backIcon: Int?, actions: List<ActionIcon>,
        composer: Composer, changed: Int,
    ) {
        runComposable(composer) { Bar(title, progress, onBack, backIcon, actions) }
    }

    @Composable
    private fun Bar(title: String, progress: Float, onBack: () -> Unit, backIcon: Int?, actions: List<ActionIcon>) {
        val colors = ExtendedColorsLocal.colors.current
        val textColor = Color(colors.text.toULong())
        Row(
            Modifier.fillMaxWidth().background(Color(colors.background.toULong()).copy(alpha = progress)).height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (backIcon != null) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(backIcon), contentDescription = null, tint = textColor, modifier = Modifier.size(24.dp))
                }
            }
            Text(
                title, Modifier.weight(1f).graphicsLayer { alpha = progress }, color = textColor, fontSize = 16.sp,
                fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            actions.forEach { action ->
                IconButton(onClick = action.onClick) {
                    Icon(painterResource(action.icon), contentDescription = null, tint = textColor, modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}

/** The tab rows' divider slot: the app's rows draw no divider line. */
object TabDefaults {
    @JvmField
    val DIVIDER: Function2<Composer, Int, Unit> = { _, _ -> }
}

/** The profile tab row's indicator: a short accent bar under the selected tab's text. */
class ProfileTabIndicator(private val selected: Int, private val colors: AppColors) : (TabIndicatorScope, Composer, Int) -> Unit {
    override fun invoke(scope: TabIndicatorScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            with(scope) {
                Box(
                    Modifier.tabIndicatorOffset(selected, matchContentSize = true).height(3.dp)
                        .background(Color(colors.accent.toULong()), RoundedCornerShape(2.dp))
                )
            }
        }
    }
}

/** The profile tab row's tabs: one per title; a click scrolls the pager to that page. */
class ProfileTabsContent(
    private val titles: List<*>,
    private val selected: Int,
    private val colors: AppColors,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) {
            titles.forEachIndexed { index, title ->
                val isSelected = index == selected
                Tab(selected = isSelected, onClick = { scope.launch { pagerState.animateScrollToPage(index) } }) {
                    Text(
                        title.toString(), Modifier.padding(vertical = 10.dp),
                        color = Color((if (isSelected) colors.text else colors.textSecondary).toULong()),
                        fontSize = 15.sp, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}

/**
 * A page of the profile pager: 0 the user's models, 1 their favourites folders with the models in
 * them (FavoriteFolderSections; both reloaded on each event of [refreshEvents]), 2 their print configurations (loaded through [loadConfigs] when
 * the page first shows). A model opens through [onOpenModel] with its id, a configuration through
 * [onOpenConfig].
 */
class ProfileTabPage(
    private val models: Flow<*>,
    private val refreshEvents: Flow<*>,
    private val onOpenModel: Function1<Any?, Any?>,
    private val loadConfigs: Function0<Unit>,
    private val configs: List<*>,
    private val onOpenConfig: Function1<Any?, Any?>,
    private val favorites: Flow<*>,
    private val userId: String,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        runComposable(composer) {
            when (page) {
                0 -> PagedModels(models)
                1 -> FavoriteFolderSections.Content(favorites, refreshEvents, onOpenModel)
                else -> Configs()
            }
        }
    }

    @Composable
    private fun PagedModels(flow: Flow<*>) {
        val items = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
        LaunchedEffect(items, refreshEvents) { refreshEvents.collect { items.refresh() } }
        val colors = ExtendedColorsLocal.colors.current
        LazyVerticalGrid(
            GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(items.itemCount) { index ->
                val model = items[index] as? SliceModel ?: return@items
                Column(Modifier.clickable { onOpenModel.invoke(model.id) }) {
                    RemoteImage(model.modelPictureApp, Modifier.fillMaxWidth().aspectRatio(1f), cornerRadius = 8f)
                    Text(
                        model.modelName, Modifier.padding(top = 6.dp), color = Color(colors.text.toULong()), fontSize = 13.sp,
                        maxLines = 2, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }

    @Composable
    private fun Configs() {
        LaunchedEffect(userId) { loadConfigs.invoke() }
        val colors = ExtendedColorsLocal.colors.current
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp)) {
            items(configs.size) { index ->
                val config = configs[index] ?: return@items
                Text(
                    (config as? SliceModelConfiguration)?.title ?: config.toString(), Modifier.fillMaxWidth().clickable { onOpenConfig.invoke(config) }.padding(vertical = 10.dp),
                    color = Color(colors.text.toULong()), fontSize = 14.sp,
                )
            }
        }
    }
}
