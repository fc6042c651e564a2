/*
 * Adapts one MQTT client builder to java.util.function.Function so a config object can be applied
 * to it. The kind byte chooses whether the argument is set as automatic reconnect, executor config
 * or transport config, and apply returns whatever that builder method returns.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.MqttClientExecutorConfigImpl;
import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImpl;
import com.hivemq.client.internal.mqtt.MqttRxClientBuilderBase;
import com.hivemq.client.internal.mqtt.lifecycle.MqttClientAutoReconnectImpl;

import java.util.function.Function;

public final class BuilderConfigFunction implements Function {
    public final MqttRxClientBuilderBase builder;
    public final byte kind;

    public BuilderConfigFunction(MqttRxClientBuilderBase base, byte b1) {
        this.kind = b1;
        this.builder = base;
    }

    @Override
    public final Object apply(Object value) {
        byte kind = this.kind;
        MqttRxClientBuilderBase builder = this.builder;
        switch (kind) {
            case 0:
                return builder.automaticReconnect((MqttClientAutoReconnectImpl)value);
            case 1:
                return builder.executorConfig((MqttClientExecutorConfigImpl)value);
            // Any kind other than 0 or 1 treats the argument as a transport config.
            default:
                return builder.transportConfig((MqttClientTransportConfigImpl)value);
        }
    }
}
