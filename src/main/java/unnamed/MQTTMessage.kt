package unnamed

/** One message received from the MQTT broker: its topic, the UTF-8 payload and the local receive time in ms. */
data class MQTTMessage(
    val topic: String,
    val payload: String,
    val onTime: Long,
)
