package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Locale

class UserPreferences(val context: Context) {
    val jsonSerializer: Json = Json(builderAction = JsonBuilderAction(29.toByte()))

    // The flows below are the merged mapping flow's kinds 4 to 12 and 3 in field order, written
    // as the data.map { } they were compiled from. Kinds 4, 5, 6 and 9 read what their callers
    // show (SyncRepository keeps kind 4 as a UserInfo state, TokenManager reads kind 5 as the
    // token, kind 9 as the id it generates when blank, kind 6 as the id and token it hands out);
    // the other keys are unconfirmed.

    /** The stored profile as one value; SyncRepository holds it as its user state. */
    val userInfoFlow = context.dataStore.data.map {
        UserInfo(
            id = it[idKey] ?: "",
            avatar = it[avatarKey] ?: "",
            email = it[emailKey] ?: "",
            phone = it[phoneKey] ?: "",
            nickname = it[nicknameKey] ?: "",
            username = it[usernameKey] ?: "",
        )
    }

    val tokenFlow = context.dataStore.data.map {
        it[tokenKey] ?: ""
    }

    /**
     * The stored (id, token) pair. Repeated equal values are suppressed, so collectors react only when the stored value
     * actually changes. Written as kotlin.Pair: the package's own unnamed.Pair (untyped fields) would shadow it.
     */
    val userFlow = context.dataStore.data.map { kotlin.Pair(it[idKey] ?: "", it[tokenKey] ?: "") }.distinctUntilChanged()

    val emailFlow = context.dataStore.data.map {
        it[emailKey] ?: ""
    }

    val phoneFlow = context.dataStore.data.map {
        it[phoneKey] ?: ""
    }

    val idFlow = context.dataStore.data.map {
        it[idKey] ?: ""
    }

    val usernameFlow = context.dataStore.data.map {
        it[usernameKey] ?: ""
    }

    val avatarFlow = context.dataStore.data.map {
        it[avatarKey] ?: ""
    }

    val deviceIdFlow = context.dataStore.data.map {
        it[deviceIdKey] ?: ""
    }

    val languageFlow = context.dataStore.data.map {
        it[languageModeKey] ?: ""
    }

    /** The stored theme setting (ThemeOption.name()), "" while none was chosen. */
    val themeFlow = context.dataStore.data.map {
        it[darkModeKey] ?: ""
    }

    /** Whether the user agreement and privacy policy were accepted; false until the agree button stores true. */
    val agreeTermsPrivacyFlow = context.dataStore.data.map {
        it[agreeTermsPrivacyKey] ?: false
    }

    /** Every stored setting as one value (the settings DataStore's data). */
    val preferencesFlow = context.dataStore.data

    val searchHistoryFlow = context.dataStore.data.map {
        getSearchHistory(it[historyKey(it[idKey] ?: "")])
    }

    // The edit bodies written as lambdas below are kinds of first-commit merged classes
    // (ContinuationLambda, ImageLoadTask, CoroutineLambda, SuspendLambda); each lambda is that
    // kind's body.

    /**
     * Each clear runs as a single edit transaction, so other readers never see it half-applied.
     * Removes every key whose name starts with "http" (ContinuationLambda kind 6).
     */
    suspend fun removeHttpKeys() {
        context.dataStore.edit { prefs ->
            // The names are copied out first, so nothing is removed while the key set is iterated.
            val httpKeys = prefs.asMap().keys.map { it.name }.filter { it.startsWith("http") }
            httpKeys.forEach { prefs.remove(stringPreferencesKey(it)) }
        }
    }

    /** Blanks the eight account keys, id to device id (ContinuationLambda kind 7). */
    suspend fun clearAccount() {
        context.dataStore.edit { prefs ->
            for (key in listOf(idKey, avatarKey, emailKey, phoneKey, nicknameKey, usernameKey, tokenKey, deviceIdKey)) prefs[key] = ""
        }
    }

    /** Removes the history of the stored id, or the guest history (ImageLoadTask kind 6). */
    suspend fun clearSearchHistory() {
        context.dataStore.edit { prefs -> prefs.remove(historyKey(prefs[idKey] ?: "")) }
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
        return preferences[stringPreferencesKey(preferenceKey)]
    }


    suspend fun saveAvatar(value: String) {
        context.dataStore.edit(StringEditLambda(value, null, 0.toByte()))
    }

    suspend fun setAgreeTermsPrivacy(enabled: Boolean) {
        context.dataStore.edit { it[agreeTermsPrivacyKey] = enabled }
    }

    suspend fun saveNickname(nickname: String) {
        context.dataStore.edit(StringEditLambda(nickname, null, 1.toByte()))
    }

    suspend fun saveIdIfBlank(id: String) {
        // Only written while the currently stored value is still blank
        if (idFlow.first().isBlank()) {
            context.dataStore.edit(StringEditLambda(id, null, 2.toByte()))
        }
    }

    suspend fun saveUserCredentials(userId: String, token: String) {
        context.dataStore.edit(StringPairEditLambda(userId, token, null, 0.toByte()))
    }

    /** Stores name() of the option, so reading it back depends on that exact string (ImageLoadTask kind 7). */
    suspend fun setLanguageMode(mode: LanguageOption) {
        @Suppress("UNCHECKED_CAST")
        context.dataStore.edit(ImageLoadTask(mode, null, 7.toByte()) as suspend (MutablePreferences) -> Unit)
    }

    /** The profile fields and the login token in one edit (SuspendLambda kind 4). */
    suspend fun saveLogin(token: String, userInfo: UserInfo) {
        context.dataStore.edit {
            it[idKey] = userInfo.id
            it[avatarKey] = userInfo.avatar
            it[emailKey] = userInfo.email
            it[phoneKey] = userInfo.phone
            it[nicknameKey] = userInfo.nickname
            it[usernameKey] = userInfo.username
            it[tokenKey] = token
        }
    }

    suspend fun addSearchHistory(query: String) {
        // Surrounding whitespace is removed before storing, and a blank result leaves the stored
        // value untouched instead of clearing it.
        val trimmed = query.trim()
        if (trimmed.isBlank()) return
        // SuspendLambda kind 5: the new query goes first, earlier entries equal to it ignoring
        // case are dropped, and the first 20 are written back under the key they were read from.
        context.dataStore.edit { prefs ->
            val key = historyKey(prefs[idKey] ?: "")
            val kept = getSearchHistory(prefs[key]).filterNot { it.equals(trimmed, ignoreCase = true) }
            prefs[key] = jsonSerializer.encodeToString((listOf(trimmed) + kept).take(20))
        }
    }

    suspend fun saveToken(token: String) {
        context.dataStore.edit(StringEditLambda(token, null, 3.toByte()))
    }

    suspend fun setCoolerEnabled(enabled: Boolean) {
        context.dataStore.edit { it[printCoolerKey] = enabled }
    }

    suspend fun setSilentEnabled(enabled: Boolean) {
        context.dataStore.edit { it[printSilentKey] = enabled }
    }

    suspend fun setTimelapseEnabled(enabled: Boolean) {
        context.dataStore.edit { it[printTimelapseKey] = enabled }
    }

    /** Stores name() of the option under dark_mode (ImageLoadTask kind 8). */
    suspend fun setThemeMode(mode: ThemeOption) {
        @Suppress("UNCHECKED_CAST")
        context.dataStore.edit(ImageLoadTask(mode, null, 8.toByte()) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun saveFcmFid(fid: String) {
        context.dataStore.edit(StringEditLambda(fid, null, 4.toByte()))
    }

    suspend fun saveSerial(serial: String) {
        context.dataStore.edit(StringEditLambda(serial, null, 5.toByte()))
    }

    /** The six profile fields; the token is left as it is (ImageLoadTask kind 9). */
    suspend fun saveUserInfo(info: UserInfo) {
        context.dataStore.edit {
            it[idKey] = info.id
            it[avatarKey] = info.avatar
            it[emailKey] = info.email
            it[phoneKey] = info.phone
            it[nicknameKey] = info.nickname
            it[usernameKey] = info.username
        }
    }
    companion object {
        @JvmField val idKey = stringPreferencesKey("ID")
        @JvmField val avatarKey = stringPreferencesKey("avatar")
        @JvmField val emailKey = stringPreferencesKey("email")
        @JvmField val phoneKey = stringPreferencesKey("phone")
        @JvmField val nicknameKey = stringPreferencesKey("nickname")
        @JvmField val usernameKey = stringPreferencesKey("username")
        @JvmField val tokenKey = stringPreferencesKey("token")
        @JvmField val deviceIdKey = stringPreferencesKey("device_id")
        @JvmField val darkModeKey = stringPreferencesKey("dark_mode")
        @JvmField val languageModeKey = stringPreferencesKey("language_mode")
        @JvmField val agreeTermsPrivacyKey = booleanPreferencesKey("AGREE_TERMS_PRIVACY")
        @JvmField val currentSnKey = stringPreferencesKey("CURRENT_SN")
        @JvmField val fcmFidKey = stringPreferencesKey("FCM_FID")
        @JvmField val printTimelapseKey = booleanPreferencesKey("print_timelapse")
        @JvmField val printCoolerKey = booleanPreferencesKey("print_cooler")
        @JvmField val printSilentKey = booleanPreferencesKey("print_silent")
        /**
         * A blank account key falls back to a shared "guest" key, so every signed-out user reads
         * and writes the same history.
         */
        @JvmStatic
        fun historyKey(accountKey: String): Preferences.Key<String> {
            val suffix = if (accountKey.isBlank()) "guest" else accountKey
            return stringPreferencesKey("models_search_history_$suffix")
        }
    }
}
