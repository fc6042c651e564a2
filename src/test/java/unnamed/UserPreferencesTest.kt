/*
 * Checks UserPreferences against the real DataStore. A saved token must be readable through both
 * tokenFlow and readString("token"). Search history must be trimmed, newest first, free of
 * case-only duplicates and capped at twenty.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's UserPreferences on the real DataStore ("settings" preferences file). */
@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = UserPreferences(context)

    @Test
    fun savedTokenIsReadBackUnderTheTokenKey() = runBlocking {
        preferences.saveToken("token-1")
        assertEquals("token-1", preferences.tokenFlow.first())
        assertEquals("token-1", preferences.readString("token"))
    }

    @Test
    fun searchHistoryPutsTheNewestFirstDropsCaseDuplicatesAndKeepsTwenty() = runBlocking {
        // Starts from an empty history so the size and last entry depend only on this test's
        // additions.
        preferences.clearSearchHistory()
        // Twenty-five trimmed queries leave query 25 down to query 6 under the cap of twenty.
        // Adding "QUERY 20" replaces the older "query 20" and moves to the front, so the size
        // stays 20 and the last entry is still query 6.
        for (i in 1..25) preferences.addSearchHistory(" query $i ")
        preferences.addSearchHistory("QUERY 20")
        val history = preferences.searchHistoryFlow.first()
        assertEquals(20, history.size)
        assertEquals(listOf("QUERY 20", "query 25", "query 24", "query 23", "query 22", "query 21", "query 19"), history.take(7))
        assertEquals("query 6", history.last())
    }
}
