package unnamed

import androidx.compose.runtime.MutableState

/*
 * What the first commit's StateSetter names and no file holds: the holder of the states it writes
 * and the setting value it writes into them.
 */

/** A setting value and its text; SwitchTask kind 7 hands its [payload] on when it clears it from InputController.selection. */
class SettingValue(@JvmField val text: String, @JvmField val payload: String = "")

/** A setting value chosen as the selection. */
class SelectedValue(@JvmField val value: SettingValue)

/** The value, selection and text states StateSetter writes (its StateHolder; y58 names another class so). */
class SettingStateHolder(
    @JvmField val valueState: MutableState<SettingValue?>,
    @JvmField val selectedState: MutableState<SelectedValue?>,
    @JvmField val textState: MutableState<String>,
)
