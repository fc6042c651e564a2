package unnamed

/** ActionRunner kind 5: password login with [account] (a phone number or an email address). */
data class PasswordLoginParams(@JvmField val account: String, @JvmField val password: String)

/** ActionRunner kind 6: login with the code sent to [account]. */
data class CodeLoginParams(@JvmField val account: String, @JvmField val code: String)

/** ActionRunner kind 2: binds printer [deviceId] with the bind token [bindCode] of its QR code or bind link. */
data class BindDeviceParams(@JvmField val deviceId: String, @JvmField val bindCode: String)

/** ActionRunner kind 3: names the printer [deviceId] just bound [name]. */
data class RenameBoundDeviceParams(@JvmField val deviceId: String, @JvmField val name: String)

/** ActionRunner kind 11: the user's new [nickname]. */
data class NicknameParams(@JvmField val nickname: String)
