@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restart block of FormField's selectField: re-runs it with the resolved arguments and the caller's changed bits, forced. */
class SelectFieldRestart(
    private val value: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        selectField(value, enabled, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/** Restart block of FormField's requiredLabel: re-runs it with the resolved arguments and the caller's changed bits, forced. */
class RequiredLabelRestart(
    private val text: String,
    private val required: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        requiredLabel(updateChangedFlags(changed or 1), defaults, composer, text, required)
    }
}
