package unnamed

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

/**
 * The login screen's account field semantics (AuthScreenKt.LoginContent, kind 0): tells autofill
 * whether the field takes a phone number or an email address, after the region's login mode.
 */
class LoginFieldSemantics(@JvmField val kind: Byte, @JvmField val isPhone: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            0 -> receiver.contentType = if (isPhone) ContentType.PhoneNumber else ContentType.EmailAddress
            else -> throw AssertionError("unknown field semantics kind $kind")
        }
    }
}

/**
 * The register form's field semantics (AppScreenLambda tag 2), by kind: 6 the email field,
 * 7 the nickname, 8 the password and 5 its repetition, each marked for autofill.
 */
class RegisterFieldSemantics(@JvmField val kind: Byte) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentType = when (kind.toInt()) {
            6 -> ContentType.EmailAddress
            7 -> ContentType.NewUsername
            5, 8 -> ContentType.NewPassword
            else -> throw AssertionError("unknown field semantics kind $kind")
        }
    }
}
