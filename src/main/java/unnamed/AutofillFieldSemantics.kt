package unnamed

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

/**
 * The login screen's account field semantics (AuthScreenKt.LoginContent, kind 0): tells autofill
 * whether the field takes a phone number or an email address, after the region's login mode. The
 * same for the password-recovery account field (PasswordRecoveryDialog, kind 1) and the contact
 * change form's new address (ContactUpdateContent, kind 4); the code fields beside them (kinds 2
 * and 5) take the code sent by SMS (phone) or mail.
 */
class LoginFieldSemantics(@JvmField val kind: Byte, @JvmField val isPhone: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            0, 1, 4 -> receiver.contentType = if (isPhone) ContentType.PhoneNumber else ContentType.EmailAddress
            2, 5 -> receiver.contentType = if (isPhone) ContentType.SmsOtpCode else ContentType.EmailAddress
            else -> throw AssertionError("unknown field semantics kind $kind")
        }
    }
}

/**
 * The register form's field semantics (AppScreenLambda tag 2), by kind: 6 the email field,
 * 7 the nickname, 8 the password and 5 its repetition, each marked for autofill; also the contact
 * change form's current e-mail (0, ContactUpdateContent) and the password-recovery form's new
 * password (14, PasswordRecoveryDialog).
 */
class RegisterFieldSemantics(@JvmField val kind: Byte) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentType = when (kind.toInt()) {
            0, 6 -> ContentType.EmailAddress
            7 -> ContentType.NewUsername
            5, 8, 14 -> ContentType.NewPassword
            else -> throw AssertionError("unknown field semantics kind $kind")
        }
    }
}
