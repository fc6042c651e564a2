package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's licence session (PreferencesStore.session): holds the [activator] and which printer
 * (licence id = printer key) the licence currently follows. SuspendLambda case 1 (printer
 * selection) moves it to a new key: [listeners] hear the previous id when it changes, the
 * activator gets the new key, and [currentId], [lastId] and [idState] record it.
 */
class LicenseManager(@JvmField val activator: LicenseActivator) {
    /** The key the session follows now; null before the first printer. */
    @JvmField
    @Volatile
    var currentId: String? = null

    /** The key recorded by the latest selection; cleared by [reset]. */
    @JvmField
    @Volatile
    var lastId: String? = null

    @JvmField
    val idState = MutableStateFlow<String?>(null)
    val id: StateFlow<String?> = idState.asStateFlow()

    /** Called with the previous id whenever the followed printer changes. */
    @JvmField
    val listeners = CopyOnWriteArrayList<Function1<String?, Unit>>()

    /** Forgets what was recorded for the previous printer, before the new key is recorded. */
    fun reset() {
        lastId = null
        idState.value = null
    }
}
