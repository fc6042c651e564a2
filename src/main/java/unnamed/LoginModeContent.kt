/*
 * Renders the second field of the login form and the mode switch's label, taking the caller's
 * composer explicitly. The caller invokes LoginModeContent with a mode flag, and runComposable
 * runs Body with the same composer. Body shows either a password field or a verification-code
 * field. The text field states, the mode and the visibility states are owned by the caller and
 * shared with it, so text typed here is what the login button's handler later reads. The
 * keyboard's done action in both fields goes through submit, which is gated by a flag fixed when
 * the object is built. LoginModeSwitchLabel draws the switch's text for kind 0 and throws for any
 * other kind.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * The login screen's second field, the content of LoginContent's AnimatedContent over
 * [passwordMode]: in password mode a password field (shown in clear while [passwordVisible]), in
 * code mode a verification-code field whose trailing get-code text shows the [countdown] seconds
 * while counting and is clickable only when [accountValid] holds and nothing is counting
 * ([onSendCode] gets the trimmed account). The keyboard's done action submits like the login button
 * (AuthScreenKt.handleSubmit) when [canSubmit].
 */
class LoginModeContent(
    @JvmField val passwordField: TextFieldState,
    @JvmField val canSubmit: Boolean,
    @JvmField val accountField: TextFieldState,
    @JvmField val passwordMode: MutableState<Boolean>,
    @JvmField val onSubmitPasswordLogin: Function2<Any?, Any?, Any?>,
    @JvmField val onSubmitCodeLogin: Function2<Any?, Any?, Any?>,
    @JvmField val codeField: TextFieldState,
    @JvmField val passwordVisible: MutableState<Boolean>,
    @JvmField val countdown: State<Int>,
    @JvmField val onSendCode: Function1<Any?, Any?>,
    @JvmField val accountValid: State<Boolean>,
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The field drawn follows the showPassword argument the caller passes, not a fresh read of
     * passwordMode, so each animated side keeps the field of its own state. The changed bits are
     * dropped because runComposable always calls the content with 0.
     */
    override fun invoke(scope: AnimatedContentScope, showPassword: Boolean, composer: Composer, changed: Int) {
        runComposable(composer) { Body(showPassword) }
    }

    private fun submit() {
        // canSubmit is a constructor value, so pressing done while it was false at construction
        // does nothing. Otherwise handleSubmit gets both submit callbacks, all three fields and
        // the mode state, and it chooses the callback itself.
        if (canSubmit) {
            AuthScreenKt.handleSubmit(accountField, onSubmitPasswordLogin, passwordField, onSubmitCodeLogin, codeField, passwordMode)
        }
    }

    @Composable
    private fun Body(showPassword: Boolean) {
        val colors = ExtendedColorsLocal.colors.current
        // The accent arrives as a Long holding a Color's packed bits. toULong keeps those bits
        // unchanged, so Color(ULong) rebuilds exactly that colour rather than converting a number.
        val accent = Color(colors.accent.toULong())
        if (showPassword) {
            val visible = passwordVisible.value
            // While hidden, RevealLastTyped briefly shows the newest typed character before
            // masking it. While visible, the whole text is shown.
            OutlinedSecureTextField(
                state = passwordField,
                modifier = Modifier.fillMaxSize(),
                placeholder = { Text(stringResource(R.string.user_input_pwd)) },
                trailingIcon = {
                    IconToggleButton(checked = visible, onCheckedChange = { passwordVisible.value = it }) {
                        // An eye: open while the password is shown, struck through while hidden.
                        Canvas(Modifier.size(18.dp).semantics { contentDescription = if (visible) "hide password" else "show password" }) {
                            // Both radii come from the smaller side of the 18dp box. At density 2
                            // the box is 36px, the ring has radius 18px with a 3px stroke, and the
                            // pupil has radius 6px.
                            drawCircle(accent, radius = size.minDimension / 2f, style = Stroke(1.5.dp.toPx()))
                            drawCircle(accent, radius = size.minDimension / 6f)
                            // The strike runs from the bottom-left corner to the top-right corner
                            // and is drawn only while the password is hidden.
                            if (!visible) drawLine(accent, Offset(0f, size.height), Offset(size.width, 0f), 1.5.dp.toPx())
                        }
                    }
                },
                textObfuscationMode = if (visible) TextObfuscationMode.Visible else TextObfuscationMode.RevealLastTyped,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                onKeyboardAction = { submit() },
                shape = RoundedCornerShape(8.dp),
            )
        } else {
            val seconds = countdown.value
            // Any positive countdown counts as running. With countdown 45 the trailing text reads
            // 45s, is disabled and is drawn at alpha 0.3. With countdown 0 and a valid account it
            // reads the get-code string at full alpha and is clickable. An invalid account keeps
            // it disabled even at 0.
            val counting = seconds > 0
            val clickable = accountValid.value && !counting
            // The account is read and trimmed at click time, so onSendCode gets the text as it is
            // at that moment, not at composition. The code field is single-line with a number
            // keyboard.
            OutlinedTextField(
                state = codeField,
                modifier = Modifier.fillMaxSize(),
                placeholder = { Text(stringResource(R.string.user_input_code)) },
                trailingIcon = {
                    Text(
                        text = if (counting) "${seconds}s" else stringResource(R.string.ui_get_code),
                        modifier = Modifier.padding(end = 8.dp).clip(RoundedCornerShape(3.dp))
                            .clickable(enabled = clickable) { onSendCode(accountField.text.trim().toString()) }
                            .padding(3.dp),
                        color = accent.copy(alpha = if (clickable) 1f else 0.3f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                onKeyboardAction = { submit() },
                lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine,
                shape = RoundedCornerShape(8.dp),
            )
        }
    }
}

/**
 * The label of LoginContent's mode switch (a TextButton's content): offers code login while
 * [passwordMode] holds, password login otherwise, in the accent colour.
 */
class LoginModeSwitchLabel(
    @JvmField val colors: AppColors,
    @JvmField val passwordMode: MutableState<Boolean>,
    @JvmField val kind: Byte,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // passwordMode is read on each composition, so the label flips between the code and
        // password strings whenever the mode changes.
        when (kind.toInt()) {
            0 -> runComposable(composer) {
                Text(
                    text = stringResource(if (passwordMode.value) R.string.user_login_by_code else R.string.user_login_by_pwd),
                    color = Color(colors.accent.toULong()),
                    fontSize = 14.sp,
                )
            }
            else -> throw AssertionError("unknown label kind $kind")
        }
    }
}
