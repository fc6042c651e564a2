package unnamed;

import com.hivemq.client.internal.mqtt.handler.auth.MqttAuthHandler;
import com.hivemq.client.internal.mqtt.handler.auth.MqttConnectAuthHandler;
import com.hivemq.client.internal.mqtt.handler.auth.MqttReAuthHandler;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.internal.mqtt.message.auth.MqttAuth;
import com.hivemq.client.internal.mqtt.message.auth.MqttAuthBuilder;
import com.hivemq.client.internal.mqtt.message.auth.MqttEnhancedAuthBuilder;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5EnhancedAuthBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Supplier;

/**
 * Defers an MQTT auth call. kind picks the handler type that the stored fields are cast to.
 * The bundled copy of HiveMQ's auth-mechanism lambdas: kind 0 is MqttConnectAuthHandler's
 * lambda$writeConnect$0 (authMechanism.onAuth), any other kind MqttReAuthHandler's
 * lambda$readReAuth$8 (authMechanism.onServerReAuth). AbstractMqttAuthHandler and the fields the
 * lambdas read are package-private in hivemq-mqtt-client 1.4.2, so the handler is held as the
 * public MqttAuthHandler and the library's own lambda method is called.
 */
public final class EnhancedAuthSupplier implements Supplier {
    public final byte kind;
    public final MqttAuthHandler handler;
    public final Mqtt5EnhancedAuthBuilder authBuilder;
    public final MqttMessageWithUserProperties message;

    public EnhancedAuthSupplier(MqttAuthHandler abstractMqttAuthHandler, MqttMessageWithUserProperties mqttMessageWithUserProperties, Mqtt5EnhancedAuthBuilder mqtt5EnhancedAuthBuilder, byte b) {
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
                return callLambda(MqttConnectAuthHandler.class, "lambda$writeConnect$0", (MqttConnectAuthHandler) this.handler, MqttConnect.class, (MqttConnect) this.message, MqttEnhancedAuthBuilder.class, (MqttEnhancedAuthBuilder) this.authBuilder);
            // Any other kind expects a re-auth handler, an auth message and an auth builder.
            default:
                return callLambda(MqttReAuthHandler.class, "lambda$readReAuth$8", (MqttReAuthHandler) this.handler, MqttAuth.class, (MqttAuth) this.message, MqttAuthBuilder.class, (MqttAuthBuilder) this.authBuilder);
        }
    }

    /**
     * Runs the handler's private two-argument lambda method, which returns the mechanism's
     * CompletableFuture; what it throws is rethrown unchanged.
     */
    private static Object callLambda(Class<?> owner, String name, Object target, Class<?> firstType, Object first, Class<?> secondType, Object second) {
        try {
            Method method = owner.getDeclaredMethod(name, firstType, secondType);
            method.setAccessible(true);
            return method.invoke(target, first, second);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
