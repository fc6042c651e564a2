package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.Locale

class UserPreferences(val context: Context) {
    val jsonSerializer: Json = Json(builderAction = JsonBuilderAction(29.toByte()))

    val idFlow = PreferenceFlow(
        context.dataStore.data,
        4.toByte()
    )

    val avatarFlow = PreferenceFlow(
        context.dataStore.data,
        5.toByte()
    )

    /**
     * Repeated equal values are suppressed, so collectors react only when the stored value
     * actually changes.
     */
    val userFlow = PreferenceFlow(context.dataStore.data, 6.toByte()).distinctUntilChanged()

    val emailFlow = PreferenceFlow(
        context.dataStore.data,
        7.toByte()
    )

    val phoneFlow = PreferenceFlow(
        context.dataStore.data,
        8.toByte()
    )

    val nicknameFlow = PreferenceFlow(
        context.dataStore.data,
        9.toByte()
    )

    val usernameFlow = PreferenceFlow(
        context.dataStore.data,
        10.toByte()
    )

    val tokenFlow = PreferenceFlow(
        context.dataStore.data,
        11.toByte()
    )

    val deviceIdFlow = PreferenceFlow(
        context.dataStore.data,
        12.toByte()
    )

    val languageFlow = PreferenceFlow(
        context.dataStore.data,
        3.toByte()
    )

    val searchHistoryFlow = SearchHistoryFlow(
        context.dataStore.data,
        this,
        1.toByte()
    )

    /**
     * Each clear runs as a single edit transaction, so other readers never see it half-applied.
     */
    suspend fun clearSession() {
        context.dataStore.edit(ContinuationLambda(2, null, 6.toByte()))
    }

    suspend fun clearPreferences() {
        context.dataStore.edit(ContinuationLambda(2, null, 7.toByte()))
    }

    suspend fun clearSearchHistory() {
        context.dataStore.edit(ImageLoadTask(this, null, 6.toByte()))
    }

    /**
     * Null, blank or malformed JSON all yield an empty list, so a corrupt stored value never
     * throws to the caller.
     */
    fun getSearchHistory(value: String?): List<String> {
        if (value == null || value.isBlank()) {
            return emptyList()
        }
        val computed = runCatching {
            jsonSerializer.decodeFromString<List<String>>(value)
        }.getOrElse { emptyList() }
        // Entries are trimmed, blanks dropped, and case-insensitive duplicates keep their first
        // spelling; then only the last 20 survive. For example, [" a ", "A", "", "b"] becomes
        // ["a", "b"].
        return computed.map { it.trim() }
            .filterNot { it.isBlank() }
            .distinctBy { it.lowercase(Locale.ROOT) }
            .takeLast(20)
    }

    /**
     * Reads one snapshot of the store; later writes are not observed by this call.
     */
    suspend fun readString(preferenceKey: String): String? {
        val preferences = context.dataStore.data.first()
        return preferences[PreferenceKey(preferenceKey)]
    }


    suspend fun setString(value: String) {
        context.dataStore.edit(StringEditLambda(value, null, 0.toByte()))
    }

    suspend fun setDarkModeEnabled(enabled: Boolean) {
        context.dataStore.edit(Function3(enabled, null, 0.toByte()))
    }

    suspend fun saveNickname(nickname: String) {
        context.dataStore.edit(StringEditLambda(nickname, null, 1.toByte()))
    }

    suspend fun saveEmailIfValid(email: String) {
        // Only written while the currently stored value is still blank
        if (nicknameFlow.first().isBlank()) {
            context.dataStore.edit(StringEditLambda(email, null, 2.toByte()))
        }
    }

    suspend fun saveUserCredentials(userId: String, token: String) {
        context.dataStore.edit(StringPairEditLambda(userId, token, null, 0.toByte()))
    }

    suspend fun saveDeviceInfo(userInfo: SyncRequest) {
        context.dataStore.edit(ImageLoadTask(userInfo, null, 7.toByte()))
    }

    suspend fun saveAvatar(avatar: String, userInfo: UserInfo) {
        context.dataStore.edit(ValueEditLambda(userInfo, avatar, null, 4.toByte()))
    }

    suspend fun saveUsername(username: String) {
        // Surrounding whitespace is removed before storing, and a blank result leaves the stored
        // value untouched instead of clearing it.
        val trimmed = username.trim()
        if (trimmed.isBlank()) return
        context.dataStore.edit(ValueEditLambda(this, trimmed, null, 5.toByte()))
    }

    suspend fun saveToken(token: String) {
        context.dataStore.edit(StringEditLambda(token, null, 3.toByte()))
    }

    suspend fun setCoolerEnabled(enabled: Boolean) {
        context.dataStore.edit(Function3(enabled, null, 1.toByte()))
    }

    suspend fun setSilentEnabled(enabled: Boolean) {
        context.dataStore.edit(Function3(enabled, null, 2.toByte()))
    }

    suspend fun setTimelapseEnabled(enabled: Boolean) {
        context.dataStore.edit(Function3(enabled, null, 3.toByte()))
    }

    suspend fun setLanguageMode(mode: LanguageMode) {
        context.dataStore.edit(ImageLoadTask(mode, null, 8.toByte()))
    }

    suspend fun saveFcmFid(fid: String) {
        context.dataStore.edit(StringEditLambda(fid, null, 4.toByte()))
    }

    suspend fun saveSerial(serial: String) {
        context.dataStore.edit(StringEditLambda(serial, null, 5.toByte()))
    }

    suspend fun saveAvatarUrl(info: UserInfo) {
        context.dataStore.edit(ImageLoadTask(info, null, 9.toByte()))
    }
    companion object {
        val idKey = PreferenceKey("ID")
        val avatarKey = PreferenceKey("avatar")
        val emailKey = PreferenceKey("email")
        val phoneKey = PreferenceKey("phone")
        val nicknameKey = PreferenceKey("nickname")
        val usernameKey = PreferenceKey("username")
        val tokenKey = PreferenceKey("token")
        val deviceIdKey = PreferenceKey("device_id")
        val darkModeKey = PreferenceKey("dark_mode")
        val languageModeKey = PreferenceKey("language_mode")
        val agreeTermsPrivacyKey = PreferenceKey("AGREE_TERMS_PRIVACY")
        val currentSnKey = PreferenceKey("CURRENT_SN")
        val fcmFidKey = PreferenceKey("FCM_FID")
        val printTimelapseKey = PreferenceKey("print_timelapse")
        val printCoolerKey = PreferenceKey("print_cooler")
        val printSilentKey = PreferenceKey("print_silent")
        /**
         * A blank account key falls back to a shared "guest" key, so every signed-out user reads
         * and writes the same history.
         */
        fun historyKey(accountKey: String): PreferenceKey {
            val suffix = if (accountKey.isBlank()) "guest" else accountKey
            return PreferenceKey("models_search_history_$suffix")
        }
    }
}
