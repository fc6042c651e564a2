/*
 * Records ModelInteraction data through a Room database with two awaited performSuspending steps
 * per call. Each send function builds a ModelInteraction and runs a SuspendBlock wrapping it. It
 * then runs a ModelInteractionUpdate with the same values. The two functions differ in which
 * constructor slots receive isRecharging and connections, and in the caseIndex given to the
 * update.
 */
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase

class MessageSender(
    val dispatcher: RoomDatabase
) {

    val encoder = ModelInteractionInsertAdapter(4.toByte())
    /**
     * Room's EntityUpsertAdapter pairs an insert adapter with an update adapter and falls back to
     * the update when the insert hits a conflict.
     */
    val retryPolicy = EntityUpsertAdapter(ModelInteractionInsertAdapter(5.toByte()), ModelInteractionUpdateAdapter(3.toByte()))

    companion object {

        @JvmStatic
        suspend fun sendRequest(
            sender: MessageSender,
            gatewayUrl: String,
            token: String,
            isRecharging: Boolean,
            connections: Int,
            latency: Long
        ) {
            // Here isRecharging and connections fill the fourth and sixth slots, while sendBatch
            // puts them in the third and fifth slots and zeroes the others.
            val packet = ModelInteraction(gatewayUrl, token, false, isRecharging, 0, connections, latency)

            performSuspending(
                sender.dispatcher,
                false,
                true,
                SuspendBlock(sender, packet, null, 4.toByte())
            )

            // This step starts only after the first performSuspending has returned, because both
            // calls are awaited in sequence.
            performSuspending(
                sender.dispatcher,
                false,
                true,
                ModelInteractionUpdate(isRecharging, connections, latency, gatewayUrl, token, null, 0.toByte())
            )

        }

        @JvmStatic
        suspend fun sendBatch(
            sender: MessageSender,
            gatewayUrl: String,
            token: String,
            isRecharging: Boolean,
            connections: Int,
            latency: Long
        ) {
            val packet = ModelInteraction(gatewayUrl, token, isRecharging, false, connections, 0, latency)

            performSuspending(
                sender.dispatcher,
                false,
                true,
                SuspendBlock(sender, packet, null, 4.toByte())
            )

            performSuspending(
                sender.dispatcher,
                false,
                true,
                ModelInteractionUpdate(isRecharging, connections, latency, gatewayUrl, token, null, 1.toByte())
            )
        }
    }

}
