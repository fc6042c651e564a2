package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qiditech.maker.R

/*
 * What FeedbackOptions (the kind chooser of a new work order) and its option list (StateCallback's
 * default kind) name and no file holds, written from their calls. Each group holds only the kind
 * they build.
 */

/** One entry of FeedbackOptions.OPTION_STYLE: a work-order kind with the icon, title and subtitle its row shows. */
class FeedbackOption(
    @JvmField val type: FeedbackType,
    @JvmField val iconRes: Int,
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int,
)

/** The group tu9: kind 27 is the initializer of FeedbackOptions.OPTION_STYLE, one option per work-order kind. */
class FeedbackOptionList(private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        if (kind.toInt() != 27) throw AssertionError(kind)
        return listOf(
            FeedbackOption(FeedbackType.PRINTER, R.drawable.feedback_type_printer, R.string.feedback_printer, R.string.feedback_printer_desc),
            FeedbackOption(FeedbackType.SOFTWARE, R.drawable.feedback_type_software, R.string.feedback_software, R.string.feedback_software_desc),
            FeedbackOption(FeedbackType.MODEL_WEB, R.drawable.feedback_type_model_web, R.string.feedback_model_web, R.string.feedback_model_web_desc),
            FeedbackOption(FeedbackType.FILAMENT, R.drawable.feedback_type_filament, R.string.feedback_filament, R.string.feedback_filament_desc),
        )
    }
}

/** Kind 28: an option's list key, its kind's key. */
class OptionKeyExtractor(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = (option as FeedbackOption).type.key
}

/** Kind 12: the lazy list's key of item [index], [keyOf] of the option at that index. */
class OptionClickHandler(private val keyOf: Function1<Any?, Any?>, private val list: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf.invoke(list[index as Int])
}

/** Kind 3: the lazy list's content type of item [index]: none, as `items` gives by default. */
class OptionIconProvider(private val list: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        list[index as Int]
        return null
    }
}

/**
 * Kind 2: the row of the option at an index (FeedbackOptions.FeedbackOptionItem), checked while it
 * is the one in [state]; a tap puts it there.
 */
class OptionContentFactory(private val list: List<*>, private val state: MutableState<Any?>, private val kind: Byte) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val option = list[index as Int] as FeedbackOption
        val select: () -> Unit = { state.value = option }
        FeedbackOptions.FeedbackOptionItem(state.value == option, option.iconRes, option.titleRes, option.subtitleRes, select, composer as Composer, 0)
    }
}

/** A link value StateCallback kind 5 stores; nothing builds that kind, so it has no members here. */
class ExternalLink

/** The group es: kind 8 is FeedbackOptions' title bar, back through [onBack]. */
class FeedbackOptionsBar(private val onBack: Function0<*>, private val colors: AppColors, private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        TitleBar.draw(StringResourceCalls.stringResource(R.string.feedback_new_work_order, c), onBack, colors.background, null, null, null, c, 0, 120)
    }
}

/**
 * The group tba: kind 2 is FeedbackOptions' submit. A printer work order has a first step (region,
 * serial number and printer model, which the question page needs), so its kind goes to
 * [viewModel]'s events as it is, and FeedbackEffect kind 8 hands it to the screen's content
 * callback; any other kind's problem types are asked of [viewModel] (ModelEventD with no region,
 * model or serial number), whose AttachmentListEvent FeedbackEffect kind 8 hands on.
 */
class FeedbackOptionSubmit(private val viewModel: FeedbackViewModel, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(type: Any?) {
        if (type == FeedbackType.PRINTER) viewModel.events.trySend(type)
        else viewModel.handleEvent(ModelEventD((type as FeedbackType).key, null, null, "", false))
    }
}

/**
 * FeedbackOptions' body (MultiSlotLambda kind 5): the options (StateCallback's default kind over the
 * chosen one) and Next, which hands the chosen option's kind to [onSubmit].
 */
internal fun feedbackOptionsBody(padding: PaddingValues, colors: AppColors, onSubmit: Function1<Any?, Any?>, composer: Composer) =
    runComposable(composer) {
        val selected = remember { mutableStateOf<Any?>(null) }
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(padding).padding(16.dp)) {
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) { StateCallback(selected, 8).invoke(this) }
            val chosen = selected.value as FeedbackOption?
            Button({ chosen?.let { onSubmit.invoke(it.type) } }, Modifier.fillMaxWidth(), enabled = chosen != null) {
                Text(stringResource(R.string.feedback_next))
            }
        }
    }
