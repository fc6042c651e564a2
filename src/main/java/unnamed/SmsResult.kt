package unnamed

import kotlinx.serialization.Serializable

/** Reply data of user/register/send/smsCode and its validate path (wire name SMSCode). */
@Serializable(with = SmsCodeSerializer::class)
data class SmsResult(
    @JvmField var phoneExist: Boolean = false,
    @JvmField var result: Boolean = false,
)
