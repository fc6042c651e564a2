@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.internal.ViewModelProviders
import androidx.paging.compose.collectAsLazyPagingItems
import com.qiditech.maker.R

/**
 * The work-order list (FeedbackNavKey): one tab per status of [FeedbackViewModel.tabTypes] (all,
 * 2, 3) with its count, and the tab's work orders, paged from work/order/myself. The first commit
 * has the view model and its pager (FeedbackViewModel.sources, countsState) but not this screen's
 * body, so it is written here as plain Material3; each row shows the fields the work-order detail
 * card shows (ComposeLambda2.renderFeedbackDetails: id, created time, question description); a
 * tapped row opens the work order ([onOpen]), the bar's "submit work order" a new one ([onCreate]),
 * its "feedback" the support-mail page ([onMail]: FeedbackTempNavKey, whose my.api key is there for
 * other modules to open; its page bears the same my_feedback title).
 */
object WorkOrderListScreen {
    @Composable
    fun Content(onBack: () -> Unit, onOpen: (WorkOrderDetail) -> Unit = {}, onCreate: () -> Unit = {}, onMail: () -> Unit = {}, viewModel: FeedbackViewModel = feedbackViewModel()) {
        val counts by viewModel.countsState.collectAsState()
        var selected by rememberSaveable { mutableIntStateOf(0) }
        val items = viewModel.sources[selected].collectAsLazyPagingItems()
        // The pages are cached in the view model; each visit reloads them, so a work order opened
        // meanwhile shows.
        LaunchedEffect(items) { items.refresh() }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Image(painterResource(R.drawable.models_back), contentDescription = null)
                }
                Text(stringResource(R.string.feedback_work_order_history), Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The first commit's feedback page offers it as "Work order service: submit work
                // order" (ComposeLambda2 case 2); here it opens the create flow's first step.
                TextButton(onClick = onCreate) { Text(stringResource(R.string.feedback_submit_work_order)) }
                TextButton(onClick = onMail) { Text(stringResource(R.string.my_feedback)) }
            }
            PrimaryTabRow(selectedTabIndex = selected) {
                viewModel.tabTypes.forEachIndexed { index, type ->
                    val label = stringResource(
                        when (type) {
                            null -> R.string.feedback_tab_all
                            2 -> R.string.feedback_tab_status_2
                            else -> R.string.feedback_tab_status_3
                        }
                    )
                    Tab(
                        selected = selected == index,
                        onClick = { selected = index },
                        text = { Text("$label (${counts.getOrElse(index) { 0 }})") },
                    )
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(items.itemCount) { index ->
                    val order = items[index] as? WorkOrderDetail ?: return@items
                    WorkOrderRow(order) { onOpen(order) }
                    HorizontalDivider()
                }
            }
        }
    }

    @Composable
    private fun WorkOrderRow(order: WorkOrderDetail, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            order.title?.let { Text(it, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
            InfoRow(R.string.feedback_work_order_id_label, order.id.toString())
            InfoRow(R.string.feedback_created_time, order.createdTime ?: "")
            InfoRow(R.string.feedback_question_description, order.description ?: "")
        }
    }

    @Composable
    private fun InfoRow(label: Int, value: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(label), fontSize = 14.sp)
            Text(value, fontSize = 14.sp)
        }
    }

    /** The screen's view model, as the lowered screens get it: Hilt's factory over the owner's default one. */
    @Composable
    private fun feedbackViewModel(): FeedbackViewModel {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val factory = HiltViewModelFactories.create(ViewModelProviders.getDefaultFactory(owner), currentComposer)
        return viewModel(FeedbackViewModel::class, owner, null, factory, ViewModelProviders.getDefaultCreationExtras(owner))
    }
}
