/*
 * Resumption frame for MqttConnectionManager.connect. Each resume stores the incoming result and
 * sets the sign bit of label. It then calls connect(null, this) again, so connect continues from
 * this frame instead of starting over.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5ConnectBuilder;

public final class MqttConnectContinuation extends ContinuationImpl {
  public final MqttConnectionManager owner;
  public Mqtt5AsyncClient client;
  public Mqtt5ConnectBuilder.Send connectBuilder;
  public Object result;
  public int label;

  public MqttConnectContinuation(MqttConnectionManager connectionManager, ContinuationImpl frame) {
    super(frame);
    this.owner = connectionManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    Object obj2 = owner.connect(null, this);
    return obj2;
  }
}
