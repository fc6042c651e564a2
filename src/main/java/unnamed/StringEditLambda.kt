package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * R8-merged `dataStore.edit { }` lambdas that store one string; kind picks the key. Only the kinds
 * UserPreferences builds (0 to 5) are written here. completion is always null: a fresh lambda is
 * built for each edit.
 */
class StringEditLambda(
    val value: String,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = when (kind.toInt()) {
            0 -> UserPreferences.avatarKey
            1 -> UserPreferences.nicknameKey
            2 -> UserPreferences.idKey
            3 -> UserPreferences.tokenKey
            4 -> UserPreferences.fcmFidKey
            5 -> UserPreferences.currentSnKey
            else -> throw IllegalStateException("no string edit of kind $kind")
        }
        preferences[key] = value
    }
}
