package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.qiditech.maker.R

/**
 * The footer of PasswordRecoveryDialog's status branch (kind 1), an AnimatedContent over the
 * printer's phase ("active" printing, "slice" slicing, "idle"): while printing it shows
 * [dialogData]'s progress, while slicing the status text that [statusFlow] holds; idle, the
 * confirm button hands [dialogData] and [choice]'s value to [onResumeClicked] and closes through
 * [onDismiss]. No code in the tree builds kind 1 yet, so this is written from its construction
 * site only.
 */
class StatusFooterContent(
    @JvmField val dialogData: DeviceData,
    @JvmField val validity: State<*>,
    @JvmField val onResumeClicked: Function2<Any?, Any?, Unit>,
    @JvmField val statusFlow: State<*>,
    @JvmField val choice: MutableState<*>,
    @JvmField val onDismiss: Function1<Any?, Unit>,
) : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, phase: String, composer: Composer, changed: Int) {
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            when (phase) {
                "active" -> Texts.text("${(dialogData.progress * 100).toInt()}%", Modifier.fillMaxWidth(), colors.text)
                "slice" -> Texts.text(statusFlow.value?.toString().orEmpty(), Modifier.fillMaxWidth(), colors.text)
                else -> PrimaryButton.show(6, 504, 0L, 0L, 0L, {
                    onResumeClicked(dialogData, choice.value)
                    onDismiss(dialogData)
                }, currentComposer, Modifier.fillMaxWidth(), null, null, stringResource(R.string.confirm), validity.value as? Boolean ?: true)
            }
        }
    }
}
