package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.qiditech.maker.R

/*
 * The items of the model detail's grid that ProductDetailContent builds, written from its calls
 * (their first-commit bodies are missing or sit in pending R8 groups, which hand over to these).
 */

/** A detail section: [content] in ComposeUtils.ContentContainer (over a 10 dp gap in the background colour). */
@Composable
private fun DetailSection(content: @Composable () -> Unit) =
    ComposeUtils.ContentContainer(rememberComposableLambda(-1678167973, true, content), currentComposer, 0)

/** Runs [content] as a grid item's body with the item's composer. */
private fun gridItem(composer: Composer, content: @Composable () -> Unit): Unit = runComposable(composer, content)

/**
 * The detail_image item: the model's pictures (SliceModel.sliceModelPictureUrlVO) in a pager at
 * width/height [ratio], with the shown one's place ("1/3") over it; a model without pictures
 * shows none. [source] is kept for the callers (the comment item gets the same state).
 */
class ImageDetailContent(
    private val item: SliceModel,
    private val ratio: Float,
    @Suppress("unused") private val source: MutableState<*>,
) : Function3<LazyStaggeredGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyStaggeredGridItemScope, composer: Composer, changed: Int) = gridItem(composer) {
        val pictures = item.sliceModelPictureUrlVO
        if (pictures.isNotEmpty()) {
            val pager = rememberPagerState { pictures.size }
            Box(Modifier.fillMaxWidth().aspectRatio(ratio)) {
                HorizontalPager(pager, Modifier.fillMaxWidth().aspectRatio(ratio)) { page ->
                    RemoteImage(pictures[page], Modifier.fillMaxWidth().aspectRatio(ratio))
                }
                Text(
                    "${pager.currentPage + 1}/${pictures.size}",
                    Modifier.align(Alignment.BottomEnd).padding(10.dp)
                        .background(Color(0x80000000), RoundedCornerShape(10.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White, fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * The detail_title item (ComposeContentLambda2 kind 6, moved out): the model's name and its
 * statistics, downloads, collects and prints, each by its icon. [specs], [onTitle] and
 * [onSubtitle] are the group's slots; nothing here uses them.
 */
class ModelTitleContent(
    private val item: SliceModel,
    @Suppress("unused") private val state: ModelDetailUiState,
    @Suppress("unused") private val specs: List<*>,
    @Suppress("unused") private val onTitle: Function1<*, *>,
    @Suppress("unused") private val onSubtitle: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = gridItem(composer as Composer) {
        DetailSection {
            val colors = ExtendedColorsLocal.colors.current
            Column(Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(14.dp)) {
                Text(item.modelName, color = Color(colors.text.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    for ((icon, count) in listOf(
                        R.drawable.models_download to item.modelDownloads,
                        R.drawable.models_item_collect to item.modelCollect,
                        R.drawable.models_printed to item.modelPrint,
                    )) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(painterResource(icon), null, Modifier.size(14.dp), tint = Color(colors.textSecondary.toULong()))
                            Text(count.toString(), Modifier.padding(start = 4.dp), color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}

/**
 * R8's lambda group of that name, as far as the build uses it: kind 17 is the detail_description
 * item, the model's description under its heading ([action] is the group's slot, unused here);
 * kind 4 is ComposeHelpers.actionButton's label, the [item] text in the button's row; kind 5 is
 * FeedbackOptions' body over the colours ([item]) and its submit ([action]).
 */
class MultiSlotLambda(
    private val item: Any?,
    private val action: Any?,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        if (kind.toInt() == 4) return runComposable(composer as Composer) { Text(item as String) }
        @Suppress("UNCHECKED_CAST")
        if (kind.toInt() == 5) return feedbackOptionsBody(scope as PaddingValues, item as AppColors, action as Function1<Any?, Any?>, composer as Composer)
        if (kind.toInt() != 17) throw AssertionError(kind)
        val model = item as SliceModel
        gridItem(composer as Composer) {
            DetailSection {
                val colors = ExtendedColorsLocal.colors.current
                Column(Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(14.dp)) {
                    Text(stringResource(R.string.models_description), color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(model.modelDescription, Modifier.padding(top = 8.dp), color = Color(colors.text.toULong()), fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * The detail_licensed item (SwitchedComposableLambda kind 13, moved out): the licence's badge
 * with its name and what it allows.
 */
class LicenseBadgeContent(private val license: LicenseDesc) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = gridItem(composer as Composer) {
        DetailSection {
            val colors = ExtendedColorsLocal.colors.current
            Row(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(license.drawableId), license.code, Modifier.size(width = 64.dp, height = 22.dp))
                Column {
                    Text(license.title, color = Color(colors.text.toULong()), fontSize = 14.sp)
                    Text(stringResource(license.descStringId), color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The detail_comment item (DeviceStatusContent kind 0, moved out): ModelComposablesKt.CommentsSection
 * over [state] with the [count] of comments posted here, [onViewMore] and [onPost] (a comment's
 * text and pictures).
 */
class ModelCommentsItem(
    private val state: ModelDetailUiState,
    @Suppress("unused") private val colors: AppColors,
    private val count: Int,
    private val onViewMore: Function0<Unit>,
    private val onPost: Function2<Any?, Any?, Unit>,
    @Suppress("unused") private val source: MutableState<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = gridItem(composer as Composer) {
        DetailSection {
            ModelComposablesKt.CommentsSection(state, count, onViewMore, onPost, { _: Any?, _: Any? -> }, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The you_like_header item: the "models you may like" heading (ComposeUtils.FavoriteModelsHeader). */
object YouLikeHeaderItem : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = ComposeUtils.FavoriteModelsHeader(1, composer as Composer)
}

/**
 * An item of the "you may like" models: model [index] of [items] as its ModelCard; a tap hands the
 * model to [onOpen]. The other slots are the group's, unused here.
 */
class RecommendationsContent(
    @Suppress("unused") private val colors: AppColors,
    private val items: LazyPagingItems<*>,
    private val onOpen: Function1<Any?, Unit>,
    @Suppress("unused") private val action: Function1<*, *>,
    @Suppress("unused") private val click: Function1<*, *>,
    @Suppress("unused") private val slot: Function1<*, *>,
    @Suppress("unused") private val layout: Function3<*, *, *, *>,
    @Suppress("unused") private val state: ModelDetailUiState,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val model = items[index as Int] as SliceModel? ?: return
        gridItem(composer as Composer) {
            Box(Modifier.padding(horizontal = 14.dp, vertical = 5.dp)) {
                ModelComposablesKt.ModelCard(model, onOpen, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
