/*
 * Runs one of several bundled suspend actions, chosen by an integer selector: posting a reply,
 * editing a model, editing a reply, reading into shared refs from a DataStoreEngine, or reading,
 * transforming and writing back DataStoreEngine data. Each constructor fills five untyped slots,
 * and each branch casts those slots back to the types it needs, so the constructor and selector
 * must match the branch. For selectors 0 to 2, the action counts as done only when the remote call
 * returns a result and the view model's cache accepts the edit. Only then is an event sent and a
 * success string shown.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Data
import kotlin.jvm.internal.Ref
import androidx.annotation.StringRes
import com.qiditech.maker.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class ModelEditSuspendLambda(
    private val action: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val intent: Any?,
) : suspend () -> Any? {

    /**
     * Always builds the reply-posting action (selector 0), with the SortIntent in the intent slot.
     */
    constructor(
        request: SortIntent,
        data: BrowseViewModel,
        key: String,
        entry: ModelItemRef,
    ) : this(0, data, key, entry, request)

    /**
     * The selector comes from the caller, and branches 1 and 2 cast the intent slot to
     * SearchIntent or EditReplyComment.
     */
    constructor(
        data: BrowseViewModel,
        request: BrowseIntent,
        key: String,
        entry: ModelItemRef,
        selector: Byte,
    ) : this(selector.toInt(), data, key, entry, request)

    /**
     * Leaves the intent slot null, so it suits only selector 3 and above, whose branches read only
     * the first three slots.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        selector: Byte,
    ) : this(selector.toInt(), first, second, third, null)

    // The selector picks which of the bundled actions runs
    override suspend operator fun invoke(): Any? {
        when (this.action) {
            0 -> if (postReply()) editAndReport(R.string.models_reply_success)
            1 -> if (editModel()) editAndReport(R.string.models_edit_success)
            2 -> if (editReply()) editAndReport(R.string.models_edit_success)
            3 -> applyInput()
            else -> return readAndMap()
        }
        // Every branch except the else branch returns Unit, whether or not its action succeeded.
        return Unit
    }

    private suspend fun postReply(): Boolean {
        val data = first as BrowseViewModel
        val request = intent as SortIntent
        val modelId = request.reviewId
        val content = request.content
        val imageUris = request.imageUris

        // Progress is seeded with the image count before uploading, and no progress is reported
        // when there are no images.
        if (imageUris.isNotEmpty()) {
            data.updateProgress(0, imageUris.size, 0L, 1L)
        }

        // A null reply ends the action with false, so no cache edit, event or message follows.
        val reply = data.pictureUploader.uploadPictures(
            request.reviewId,
            request.replyUserId,
            content,
            imageUris,
            ReplyProgressCallback(data, request, 10),
            ReplyUploadedCallback(request, data, 26),
        ) ?: return false

        // When replyUserId is the string "0", replyTo is cleared on the reply before it is cached
        // and sent.
        if (request.replyUserId == "0") {
            reply.replyTo = null
        }

        // The edit is stored under the key and entry from the second and third slots, and a
        // refusal from addEdit stops the event and the message.
        if (!data.cache.addEdit(second as String, third as ModelItemRef, ReplyChangeLambda(modelId, reply, 0))) {
            return false
        }

        data.sendEvent(ReplyPosted(modelId, reply))
        return true
    }

    private suspend fun editModel(): Boolean {
        val data = first as BrowseViewModel
        val request = intent as SearchIntent

        val model = data.modelEditor.edit(
            request.review,
            request.content,
            request.imageUris,
            ForwardingInvoker(data, 0),
            TimelineSeeker(data, 0),
        )

        // The || short-circuits, so addEdit runs only for a non-null model, and either failure
        // returns false.
        if (model == null || !data.cache.addEdit(second as String, third as ModelItemRef, ChangeLambda(model, 1))) {
            return false
        }

        data.sendEvent(CommentEdited(model))
        return true
    }

    private suspend fun editReply(): Boolean {
        val data = first as BrowseViewModel
        val request = intent as EditReplyComment

        // Mirrors editModel but goes through replyEditor, passes 1 to the progress helpers and
        // tags the ChangeLambda with 0 instead of 1.
        val reply = data.replyEditor.edit(
            request.item,
            request.content,
            request.uriList,
            ForwardingInvoker(data, 1),
            TimelineSeeker(data, 1),
        )

        if (reply == null || !data.cache.addEdit(second as String, third as ModelItemRef, ChangeLambda(reply, 0))) {
            return false
        }

        data.sendEvent(ReplyEdited(reply))
        return true
    }

    private suspend fun editAndReport(@StringRes messageRes: Int) {
        val data = first as BrowseViewModel

        // The message is resolved through the application context, so it needs a valid string
        // resource ID.
        val message = data.appContext.getString(messageRes)

        data.repository.showMessage(message)
    }

    private suspend fun applyInput() {
        val newData = first as Ref.ObjectRef<Any?>
        val store = second as DataStoreEngine
        val version = third as Ref.IntRef
        try {
            // The results go into refs the caller owns, so the caller sees the value and version
            // after invoke returns.
            newData.element = store.storage.value.readScope(ReadDataAction(3, null, 2))
            version.element = store.coordinator().getVersion()
        } catch (e: CorruptionException) {
            // Reading failed, so the held value is written back instead
            version.element = store.writeData(newData.element, true)
        }
    }

    private suspend fun readAndMap(): Any? {
        val store = first as DataStoreEngine
        // The Data holds both the value and the hash recorded when it was read, and the mutation
        // check below relies on that hash.
        val data: Data<Any?> = store.readState(true)
        val transform = third as suspend (Any?) -> Any?
        val newData = withContext(second as CoroutineContext) { transform(data.value) }

        // A hash that differs after transform means the transform changed the stored object in
        // place. A null value counts as hash 0.
        val boolean = (data.value?.hashCode() ?: 0) != data.hashCode
        if (boolean){
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }

        // The write is skipped when transform returns a value equal to the current one, but the
        // new value is still returned.
        if (data.value != newData) {
            store.writeData(newData, true)
        }
        return newData
    }


}
