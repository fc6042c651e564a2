/*
 * Adapts one Mqtt3SubscribeViewBuilder to java.util.function.Function. kind chooses which builder
 * method receives the argument, and apply returns that method's result.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscribeViewBuilder;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscription;

import java.util.function.Function;

public final class SubscribeViewApplier implements Function {
    public final byte kind;
    public final Mqtt3SubscribeViewBuilder builder;

    public SubscribeViewApplier(Mqtt3SubscribeViewBuilder mqtt3SubscribeViewBuilder, byte b) {
        this.kind = b;
        this.builder = mqtt3SubscribeViewBuilder;
    }

    @Override // java.util.function.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        // Kind 0 casts the argument to Mqtt3Subscription and adds it. Any other kind casts it to
        // MqttTopicFilterImpl and sets it as the topic filter, so an argument of the wrong type
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return this.builder.addSubscription((Mqtt3Subscription) obj);
            default:
                return this.builder.topicFilter((MqttTopicFilterImpl) obj);
        }
    }
}
