/*
 * Renders a paged list of favourite folders as a vertical lazy list, each folder a bold title over
 * a horizontal lazy row of model thumbnails. The untyped folder flow is cast to a paging flow and
 * collected into lazy paging items. A second flow triggers refreshes of those same items. Folder
 * taps go through the composition local, and model taps go through the passed callback.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.qiditech.maker.R
import kotlinx.coroutines.flow.Flow

/**
 * A user's favourites on their profile page's favourites tab: each folder of [folders]
 * (UserProfileViewModel's favourites source, sliceModelFavorite/getList) under its name and model
 * count, over a row of the models collected into it; a tapped model opens through [onOpenModel], a
 * tapped folder name through the page's [localOpenFolder] (the folder's page, FavoritesRoute). A
 * reload event on [refreshEvents] loads the folders again.
 */
object FavoriteFolderSections {
    /**
     * Defaults to a no-op, so tapping a folder title does nothing unless an ancestor provides this
     * local.
     */
    val localOpenFolder = staticCompositionLocalOf<(FavoriteModel) -> Unit> { {} }

    @Composable
    fun Content(folders: Flow<*>, refreshEvents: Flow<*>, onOpenModel: Function1<Any?, Any?>) {
        val items = (folders as Flow<PagingData<Any>>).collectAsLazyPagingItems()
        // Keyed on both the items and the event flow, so the collector restarts when either
        // changes; every emitted value, whatever it holds, reloads the paging source.
        LaunchedEffect(items, refreshEvents) { refreshEvents.collect { items.refresh() } }
        val colors = ExtendedColorsLocal.colors.current
        // The empty text appears only after a completed refresh with zero items, and the return
        // then skips the list; while the first load runs or after it fails, the list below is
        // drawn with no rows.
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
            NoContentText.show(0, 1, currentComposer, stringResource(R.string.models_no_content), false)
            return
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Reading items by index lets paging load further pages as rows are reached; a null
            // placeholder or any item that is not a FavoriteModel draws nothing.
            items(items.itemCount) { index ->
                val folder = items[index] as? FavoriteModel ?: return@items
                val openFolder = localOpenFolder.current
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // For a folder named Prints with modelCount 12 the title reads "Prints (12)";
                    // the number is that field, not the size of the models list shown below.
                    Text(
                        "${folder.name} (${folder.modelCount})", Modifier.fillMaxWidth().clickable { openFolder(folder) },
                        color = Color(colors.text.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold,
                    )
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        items(folder.models.size) { position ->
                            val model = folder.models[position]
                            // Only the model's id is passed to onOpenModel.
                            Column(Modifier.width(96.dp).clickable { onOpenModel.invoke(model.id) }) {
                                RemoteImage(model.modelPictureApp, Modifier.size(96.dp), cornerRadius = 8f)
                                Text(
                                    model.modelName, Modifier.padding(top = 4.dp), color = Color(colors.text.toULong()), fontSize = 13.sp,
                                    maxLines = 2, overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
