/*
 * Suspend bodies that keep a PreferencesStore in step with its repository and connection: a
 * one-shot refresh when the filament list comes back empty, plus long-running collectors for
 * filaments, connection state and the combined status.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Coroutine bodies that keep a [PreferencesStore] in step with its printer repository.
 */
public class DiscoveryLoop(private val owner: PreferencesStore) {

    suspend fun refreshIfEmpty() {
        val state = owner.repository.refreshFilaments(false)
        // A null state changes nothing; only an empty list clears activeFlag before asking the
        // refresher for another load.
        if (state != null && state.isEmpty()) {
            owner.activeFlag.set(false)
            owner.refresher.refresh()
        }
    }

    suspend fun collectFilaments() {
        val f = owner.repository.filamentsState
        val e = DerivedFlow(f, 1).distinctUntilChanged()
        e.collect(PreferencesCollector(owner, 0))
    }

    suspend fun handleEvents() {
        owner.repository.handlePrinterEvent(PrinterEventAction(2, null, 1))
    }

    /**
     * Collecting a StateFlow never completes, hence Nothing; only cancellation ends it.
     */
    suspend fun collectConnection(): Nothing = owner.connection.state.collect(PreferencesCollector(owner, 1))

    suspend fun collectStatus(t: Any?) {
        val r = ContinuationResults.resolve(t)
        val v = combine(
            owner.repository.statusFlow,
            owner.repository.filamentsState,
            StatusCombiner(3, null, 0)
        )
        val d = v.distinctUntilChanged(EquivalenceCheck(11))
        // collectLatest cancels a handler still running when a newer combined value arrives.
        d.collectLatest(StatusHandler(r, owner, null, 1))
    }
}
