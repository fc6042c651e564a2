package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Each send launches two blocks on the same dispatcher, one carrying a built packet and one
 * carrying the raw values.
 */
class MessageSender(
    val dispatcher: RoomDatabase
) {

    val encoder = bh4(4.toByte())
    val retryPolicy = za1(bh4(5.toByte()), ch4(3.toByte()), false)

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
            // Requests put isRecharging and connections in the fourth and sixth slots. Batches use
            // the third and fifth, and the unused slots get false and 0.
            val packet = xl5(gatewayUrl, token, false, isRecharging, 0, connections, latency)

            performSuspending(
                sender.dispatcher,
                false,
                true,
                SuspendBlock(sender, packet, null, 4.toByte())
            )

            // Case 0 marks a request. sendBatch passes 1 here.
            performSuspending(
                sender.dispatcher,
                false,
                true,
                ul5(isRecharging, connections, latency, gatewayUrl, token, null, 0.toByte())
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
            val packet = xl5(gatewayUrl, token, isRecharging, false, connections, 0, latency)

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
                ul5(isRecharging, connections, latency, gatewayUrl, token, null, 1.toByte())
            )
        }
    }

}
