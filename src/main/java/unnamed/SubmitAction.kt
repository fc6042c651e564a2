package unnamed

import android.net.Uri
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState

/**
 * The question-detail form's button (FeedbackFormContent2): builds the work order from the form and
 * hands it with the picked files to [submit] (CanvasBarrierUtils' onSubmit: on to the third step
 * for a printer work order, else opened at once). [type] is the work order's kind, [areaCode],
 * [modelId] and [sn] what the first step chose; a software work order takes its region and model
 * from the form's own pickers ([areaState], [modelState]), its first choice is the software's name
 * and the finer one the problem type.
 */
class SubmitAction(
    @JvmField val submit: Function2<Any?, Any?, Any?>,
    @JvmField val description: TextFieldState,
    @JvmField val type: String,
    @JvmField val isSoftware: Boolean,
    @JvmField val areaCode: String?,
    @JvmField val modelId: Long?,
    @JvmField val sn: String?,
    @JvmField val areaState: MutableState<Any?>,
    @JvmField val modelState: MutableState<Any?>,
    @JvmField val categoryState: MutableState<Any?>,
    @JvmField val subOptionState: MutableState<Any?>,
    @JvmField val attachments: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val category = categoryState.value as CategoryOption? ?: return
        val subOption = (subOptionState.value as SubOption?)?.title ?: ""
        val order = CreateWorkOrderBody(
            type = type,
            areaCode = if (isSoftware) (areaState.value as AreaProperty?)?.code else areaCode,
            modelId = if (isSoftware) (modelState.value as ModelProperty?)?.id else modelId,
            sn = if (isSoftware) null else sn,
            description = description.text.toString(),
            problemType = if (isSoftware) subOption else category.title,
            problemSubType = if (isSoftware) "" else subOption,
            softwareName = if (isSoftware) category.title else "",
        )
        @Suppress("UNCHECKED_CAST")
        submit.invoke(order, (attachments.value as? List<Uri>).orEmpty())
    }
}
