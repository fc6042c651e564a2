package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/register/send/smsCode and its validate path (wire name SendSMSCode). */
@Serializable(with = SendSmsCodeRequestSerializer::class)
data class SmsCodeRequest(
    @JvmField var phone: String = "",
)
