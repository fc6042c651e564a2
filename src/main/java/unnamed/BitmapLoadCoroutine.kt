/*
 * Fetches a bitmap for one list position on Dispatchers.IO and shows it in the holder if the
 * holder is still bound to that position. Otherwise, when the holder has no image, it asks the
 * adapter's image loader once for a fallback load. Unless the bitmap is applied, the run then
 * increments the shared counter. While the counter stays below retryLimit, it reposts the Runnable
 * in postedTask on the holder's handler after delayMillis, so counter and postedTask are shared by
 * every run of that retry loop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap
import android.widget.ImageView
import kotlin.coroutines.Continuation

class BitmapLoadCoroutine(
    val imageHolder: AppViewModel,
    val position: Int,
    val loader: Reducer,
    val counter: Ref.IntRef,
    retryLimit: Int,
    val postedTask: Ref.ObjectRef<Any?>,
    delayMillis: Long,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    val retryLimit: Int = retryLimit
    val delayMillis: Long = delayMillis
    /**
     * Resume flag: set before the fetch starts, so the resumption that delivers the fetched value
     * only rethrows a failure and does not fetch again.
     */
    var loaded = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as BitmapLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Any?> {
        return BitmapLoadCoroutine(
            imageHolder,
            position,
            loader,
            counter,
            retryLimit,
            postedTask,
            delayMillis,
            completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val holder = imageHolder
        val view = holder.rootView
        val binding = holder.binding
        var result: Any? = result.value
        when (loaded) {
            false -> {
                result.throwOnFailure()
                loaded = true
                result = (suspend { withContext(
                    Dispatchers.IO,
                    BitmapFetchBlock(loader, position, null, 1)
                ) }).startCoroutineUninterceptedOrReturn(this)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            true -> {
                result.throwOnFailure()
            }
        }

        // A null bitmap, or a holder rebound to another position while loading, skips display and
        // goes on to the fallback check.
        val bitmap = result as Bitmap?

        if (bitmap != null && holder.boundPosition == position) {
            // A width of 0 means not yet laid out; e.g. image view 0 and item view 1080 gives
            // 1080.
            val imageWidth = (binding.imageView as ImageView).width

            val measuredWidth = imageWidth
                .takeIf { d -> d > 0 }

            // image view width, else item width, else screen width
            val width = measuredWidth ?: run {
                val viewWidth = view.width
                    .takeIf { x -> x > 0 }

                viewWidth ?: loader.context.resources.displayMetrics.widthPixels
            }

            // Returning here skips both the fallback request and the retry count.
            if (holder.applyBitmap(bitmap, width)) {
                return Unit
            }
        }

        // fallbackRequested is set before the load, so later runs do not request it again while it
        // stays true.
        if (!holder.fallbackRequested && holder.boundPosition == position && !holder.hasImage()) {
            holder.fallbackRequested = true
            val adapter = holder.adapter

            val width = (binding.imageView as ImageView).width
                .takeIf { x -> x > 0 }
                ?: view.width
                    .takeIf { x -> x > 0 }
                ?: adapter.context.resources.displayMetrics.widthPixels

            adapter.imageLoader.load(position, ImageLoadedTask(holder, position, width, 0))
        }

        // Pre-increment: from 0 with retryLimit 3, the runs that raise the counter to 1 and 2
        // repost, and the run that reaches 3 ends the loop.
        if (++counter.element < retryLimit) {
            val handler = holder.handler
            val task = postedTask.element
            // With no task stored, the run fails here instead of posting.
            if (task == null) {
                Intrinsics.throwUninitializedPropertyAccessException("task")
                throw NullPointerException()
            }
            handler.postDelayed(task as Runnable, delayMillis)
        }

        return Unit
    }
}
