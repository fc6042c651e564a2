package unnamed

import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlinx.serialization.Serializable

/** The root's top-level destinations (tabs); each owns a stack in [BackStackState]. */
@Serializable
enum class TopLevelRoute(val label: Int) : NavKey {
    MODELS(R.string.tab_models),
    DEVICES(R.string.tab_devices),
    MESSAGES(R.string.tab_messages),
    MY(R.string.tab_my),
}
