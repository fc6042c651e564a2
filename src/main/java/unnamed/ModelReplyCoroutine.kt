/*
 * Runs one of two suspend bodies chosen by the branch byte, with three untyped arguments whose
 * meaning depends on that branch. Branch 0 posts a model reply with pictures through the browse
 * view model. Any other value runs a timed body whose finally block always performs the tooltip
 * dismissal check.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import com.qiditech.maker.R
import kotlinx.coroutines.withTimeout

/**
 * 由 [branch] 选择的挂起体：
 * 0：拉取模型请求的图片，把回复写入模型槽并提示成功；
 * 其他：material3 提示框的限时显示，最多等待 1500 毫秒，结束（含异常）时若优先级不是 PreventUserInput 则收起提示框。
 */
class ModelReplyCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val branch: Byte
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        when (branch) {
            0.toByte() -> {
                val viewModel = secondArg as BrowseViewModel
                val request = firstArg as OpenItemIntent
                val pictures = request.pictures
                // Progress is reset to 0 of the picture count only when pictures exist, so a reply
                // without pictures reports no progress.
                if (pictures.isNotEmpty()) {
                    viewModel.updateProgress(0, pictures.size, 0L, 1L)
                }
                val loader = viewModel.pictureLoader
                val index = request.score
                val modelId = request.modelId
                val description = request.content
                val slotLambda = ReplyProgressCallback(viewModel, request, 9.toByte())
                val pictureCallback = ReplyUploadedCallback(request, viewModel, 25.toByte())
                // A null result from fetchPictures ends the body with no edit, no event and no
                // message.
                val result = loader.fetchPictures(index, modelId, description, pictures, slotLambda, pictureCallback)
                    ?: return
                val store = viewModel.cache
                val key = thirdArg as ModelItemRef
                // If the cache refuses the edit, the event and the success message are skipped as
                // well, so both reflect only a stored reply.
                if (!store.addEdit(request.modelId, key, InsertItemEdit(result, 0.toByte()))) return
                val update = CommentPosted(result)
                viewModel.sendEvent(update)
                val uiFlow = viewModel.repository
                val message = viewModel.appContext.getString(R.string.models_reply_success)
                uiFlow.showMessage(message)
            }
            else -> {
                val priority = thirdArg as MutatePriority
                val signal = secondArg as suspend () -> Unit
                val tracker = firstArg as TooltipState
                try {
                    // withTimeout cancels the block after 1500 ms and throws
                    // TimeoutCancellationException, which propagates once the finally block has
                    // run.
                    withTimeout(1500L, ModelLockCallback(signal, null, 14.toByte()))
                } finally {
                    // This runs on timeout and cancellation too, so the tooltip is dismissed unless
                    // the priority is PreventUserInput.
                    if (priority != MutatePriority.PreventUserInput) tracker.dismiss()
                }
            }
        }
    }
}
