package unnamed;

import com.hivemq.client.internal.mqtt.handler.auth.AbstractMqttAuthHandler;
import com.hivemq.client.internal.mqtt.handler.auth.MqttConnectAuthHandler;
import com.hivemq.client.internal.mqtt.handler.auth.MqttReAuthHandler;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.mqtt.message.auth.MqttAuth;
import com.hivemq.client.internal.mqtt.message.auth.MqttAuthBuilder;
import com.hivemq.client.internal.mqtt.message.auth.MqttEnhancedAuthBuilder;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5EnhancedAuthBuilder;

import java.util.function.Supplier;

/**
 * Defers an MQTT auth call. kind picks the handler type that the stored fields are cast to.
 */
public final class EnhancedAuthSupplier implements Supplier {
    public final byte kind;
    public final AbstractMqttAuthHandler handler;
    public final Mqtt5EnhancedAuthBuilder authBuilder;
    public final MqttMessageWithUserProperties message;

    public EnhancedAuthSupplier(AbstractMqttAuthHandler abstractMqttAuthHandler, MqttMessageWithUserProperties mqttMessageWithUserProperties, Mqtt5EnhancedAuthBuilder mqtt5EnhancedAuthBuilder, byte b) {
        this.kind = b;
        this.handler = abstractMqttAuthHandler;
        this.message = mqttMessageWithUserProperties;
        this.authBuilder = mqtt5EnhancedAuthBuilder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 expects a connect handler, a connect message and an enhanced auth builder.
            // Mismatched types fail with ClassCastException.
            case 0:
                return MqttConnectAuthHandler.o((MqttConnectAuthHandler) this.handler, (MqttConnect) this.message, (MqttEnhancedAuthBuilder) this.authBuilder);
            // Any other kind expects a re-auth handler, an auth message and an auth builder.
            default:
                return MqttReAuthHandler.O((MqttReAuthHandler) this.handler, (MqttAuth) this.message, (MqttAuthBuilder) this.authBuilder);
        }
    }
}
