package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

/**
 * The models session as a "not interested" request follows it (DislikeActionLambda variants 0-2):
 * [selection] is the session, whose id is the signed-in account's; a dislike answered while that
 * account is still signed in ([isCurrent]) is marked with [markDisliked], which hands the model it
 * was asked from to [onDisliked] (the Models tab loads its feeds again, so the model or the
 * author's models leave them).
 */
class ModelDislikeTracker(@JvmField val selection: StateFlow<ModelDislikeConfig>, private val onDisliked: (String) -> Unit = {}) {
    fun isCurrent(id: Long): Boolean = selection.value.id == id

    fun markDisliked(id: Long, modelId: String) {
        if (isCurrent(id)) onDisliked(modelId)
    }
}

/** ModelDislikeRepository.fetchVersion (sliceDislike/add) with the caller's continuation, as DislikeActionLambda calls it. */
fun ModelDislikeRepository.fetchVersion(request: String, type: ModelRequestType, continuation: Continuation<Any?>): Any? =
    (suspend { fetchVersion(request, type) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * DislikeActionLambda variant 3's request (the work-order detail's "mark completed"): work order [modelId] moves to
 * status 3 under the name [reason] once the repository's report call went through.
 */
class ModelReportRequest(@JvmField val modelId: Long, @JvmField val reason: String)

/** Sent by DislikeActionLambda variant 3 once work order [modelId] changed status. */
class ModelReportDispatcher(@JvmField val modelId: Long)

/**
 * Variant 3's repository call on work order [id] with the caller's continuation: by shape the one
 * work-order call that takes only an order id and answers a Boolean, work/order/completed.
 */
fun ModelReportRepository.report(id: Long, continuation: Continuation<Any?>): Any? =
    (suspend { complete(id.toString()) }).startCoroutineUninterceptedOrReturn(continuation)
