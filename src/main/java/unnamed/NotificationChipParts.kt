package unnamed

import android.content.Context
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** The notification state that AppScreenLambda's tag 4 hands to its chip body. */
interface NotificationState

/** The receiver of AppScreenLambda's tag 4 body (not used by it). */
interface ScopeModifier

/**
 * The trailing content of AppScreenLambda's "allow phone notifications" chip (tag 4): a switch
 * showing [selected] in the accent colour; turning it hands the new value to [onSwitch]. The
 * other captures ride along with it; the tree shows no use of them here.
 */
class NotificationLambda(
    private val notifyState: NotificationState,
    private val selected: Boolean,
    private val onSwitch: Function1<Any?, *>,
    private val setting: NotifySettingList,
    private val context: Context,
    private val permissionType: MutableState<*>,
    private val theme: AppColors,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Switch(
            checked = selected,
            onCheckedChange = { onSwitch.invoke(it) },
            colors = SwitchDefaults.colors(checkedTrackColor = Color(theme.accent.toULong())),
        )
    }
}
