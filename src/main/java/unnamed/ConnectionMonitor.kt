package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The app's connection monitor as PreferencesStore follows it (DiscoveryLoop.collectConnection
 * collects [state]): the state of the cloud MQTT link, over which printer events and command
 * outcomes arrive.
 */
class ConnectionMonitor(@JvmField val mqtt: MqttConnectionManager) {
    val state: StateFlow<ConnectionState> get() = mqtt.state
}
