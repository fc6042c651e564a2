/*
 * Runs one owner task picked by step: 0 collects the source channel's updates, 1 refreshes app
 * settings, and any other value syncs the classify list into state.
 */
package unnamed

class MultiStepContinuation2(
    private val owner: Owner2,
    private val step: Byte
) {
    suspend operator fun invoke(): Any? {
        when (step.toInt()) {
            0 -> {
                val flow = owner.source.channel
                val collector = EventHandler2(owner, 22)
                flow.updates.collect(collector)
            }
            1 -> {
                val repo = owner.repository

                repo.appSettings.refresh()
            }
            else -> {
                val repo = owner.repository

                val result = repo.syncClassifyList()

                // A null sync result leaves the state untouched.
                if (result != null) {
                    var current = owner.state

                    // Each pass rereads the state, so a change made elsewhere between the read and
                    // the write makes compareAndSet fail and the copy is rebuilt from the newer
                    // value.
                    while (true) {
                        val oldState = current.value
                        val newState = ModelsUiState.`copy$default`(oldState, 0L, false, false, false, result, null, 0x2F)

                        if (current.compareAndSet(oldState, newState)) {
                            return Unit
                        }
                    }
                }
            }
        }
        return Unit
    }
}
