package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * R8-merged `dataStore.edit { }` lambdas that store two strings. Only kind 0 is used: the user id
 * and the token, written in one edit. completion is always null.
 */
class StringPairEditLambda(
    val first: String,
    val second: String,
    completion: Continuation<Unit>?,
    val kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        check(kind.toInt() == 0) { "no string pair edit of kind $kind" }
        preferences[UserPreferences.idKey] = first
        preferences[UserPreferences.tokenKey] = second
    }
}
