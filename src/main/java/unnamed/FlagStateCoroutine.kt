/*
 * Runs one of three suspend bodies chosen by a branch byte that only the secondary constructors
 * set, and each constructor stores its arguments in fixed Any? slots that the matching method
 * casts back. Branch 0 resolves a plate label for a printer and writes it only while that printer
 * is still the current one. Branch 1 brings a Lottie panel in line with a shown flag, either by
 * snapping or by animating. Branch 2 loads profile and statistics concurrently and merges each
 * non-null result into the UI state.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * 由 [branch] 选择的挂起体：
 * 0：按名称查询打印板信息，查不到时按需回退到服务查询，并写入当前打印机的界面状态；
 * 1：按开关切换面板显示并执行对应动画；
 * 2：并行加载用户资料与统计数据并更新界面状态。
 */
class FlagStateCoroutine private constructor(
    private val branch: Byte,
    private val flagArg: Boolean,
    private val nameArg: Any?,
    private val valueArg: Any?,
    private val extraArg: Any?,
    private val scopeArg: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Slot layout for branch 0: the view model goes in scopeArg, the printer id in valueArg and
     * the fallback key in extraArg.
     */
    constructor(name: String, viewModel: PrinterViewModel, value: String, flag: Boolean, extra: String) :
        this(0, flag, name, value, extra, viewModel)

    constructor(request: UserProfileParams, statistics: UserProfileViewModel) :
        this(2, false, null, null, request, statistics)

    /**
     * Slot layout for branch 1: panel goes in nameArg, shown in valueArg, motion in extraArg and
     * pending in scopeArg.
     */
    constructor(
        flag: Boolean,
        panel: LottieAnimatable,
        shown: MutableState<Boolean>,
        motion: State<LottieComposition?>,
        pending: MutableState<Boolean>
    ) : this(1, flag, panel, shown, motion, pending)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (branch) {
            0.toByte() -> runFlagLookup()
            1.toByte() -> runSetFlag()
            else -> runSyncCoroutine(scope)
        }
    }

    private suspend fun runFlagLookup() {
        val viewModel = scopeArg as PrinterViewModel
        val uiState = viewModel.mutableUiState
        val printers = viewModel.primaryFlow
        val extra = extraArg as String
        val name = nameArg as String
        val printerId = valueArg as String
        val trimmed = name.trim()
        // A blank name or the literal "native" skips the name lookup. A plate with a blank or
        // missing label also falls through to the fallback.
        if (trimmed.isNotEmpty() && trimmed != "native") {
            val plate = viewModel.plateLookup.find(name.trim())
            // Drops a stale result: if the current printer changed during the suspending lookup,
            // it returns without writing anything and without trying the fallback.
            if ((printers.value as PrinterInfo?)?.deviceId != printerId) return
            val label = plate?.label ?: ""
            if (!label.isBlank()) {
                uiState.update { it.copy(plateLabel = label, plateCode = plate?.code ?: "") }
                return
            }
        }

        // 名称无结果时按开关回退到服务查询
        if (!flagArg || extra.isBlank()) return
        // Only a success is applied, and only plateLabel changes, so plateCode keeps its old
        // value. The deviceId is checked again because this call suspends.
        viewModel.plateService.resolveLabel(printerId, extra).onSuccess { resolved ->
            if ((printers.value as PrinterInfo?)?.deviceId == printerId) {
                uiState.update { it.copy(plateLabel = resolved) }
            }
        }
    }

    private suspend fun runSyncCoroutine(scope: CoroutineScope) {
        val request = extraArg as UserProfileParams
        val silent = request.silent
        val statistics = scopeArg as UserProfileViewModel
        val uiState = statistics.uiState
        val isCurrentUser = request.userId == statistics.sessions.authState.value?.userId

        // A silent sync leaves refreshing as it was.
        uiState.update {
            it.copy(refreshing = if (silent) it.refreshing else true, isSelf = isCurrentUser)
        }

        // Both tasks are started before either is awaited, so the two loads run concurrently in
        // the caller's scope.
        val profileTask = scope.async(block = ActionRunner(isCurrentUser, statistics, request, null) as suspend CoroutineScope.() -> Any?)
        val summaryTask = scope.async(block = StatisticsLoader(statistics, request, null, 29.toByte()))

        // A null profile keeps the existing userInfo, and a null summary below likewise keeps the
        // existing statistics.
        val profile = profileTask.await() as UserInfo?
        if (profile != null) {
            uiState.update { it.copy(userInfo = profile) }
        }

        val summary = summaryTask.await()
        if (summary != null) {
            uiState.update { it.copy(statistics = summary) }
        }

        // Only a non-silent sync set refreshing above, so only a non-silent sync clears it here.
        if (!silent) {
            uiState.update { it.copy(refreshing = false) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runSetFlag() {
        val panel = nameArg as LottieAnimatable
        val pending = scopeArg as MutableState<Boolean>
        val shown = valueArg as MutableState<Boolean>
        val motion = extraArg as State<LottieComposition?>
        val flag = flagArg
        val booleanValue = shown.value

        // When shown already matches the flag, the animation only snaps to progress 1 for shown or
        // 0 for hidden.
        if (flag == booleanValue) {
            val value = motion.value
            panel.snapTo(value, if (flag) 1.0F else 0.0F)
        } else {
            shown.value = flag
            // Example: with shown false, pending true and flag true, this sets shown, clears
            // pending and plays the animation; repeating the call with flag true then only snaps
            // to 1.
            if (flag) {
                // The pending flag is used once; it plays the animation instead of snapping.
                if (pending.value) {
                    pending.value = false
                    val value = motion.value
                    // R8 had inlined LottieAnimatable.animate with its defaults here (iteration,
                    // reverseOnRepeat, speed and clipSpec read from the animatable (R8 had proved clipSpec null), cancellation
                    // Immediately) and the body of LottieAnimatableImpl.animate's mutex block.
                    panel.animate(value)
                } else {
                    val value = motion.value
                    panel.snapTo(value, 1.0F)
                }
            } else {
                // Hiding also discards a pending play, so the next show snaps to 1 instead of
                // animating.
                pending.value = false
                val value = motion.value
                panel.snapTo(value, 0.0F)
            }
        }
    }
}
