/*
 * Stand-in for the cloud's MQTT 5 broker (the app's HiveMQ client, MqttConnectionManager, connects
 * to the broker that auth/v1/mqtt/auth/connect/license names; the real one can't be had here).
 * A broker on loopback built on netty's MQTT codec: it takes MQTT 5 (and 3.1.1) clients, lets in
 * only the credentials its owner has issued ([authorize]: the licence route's client id, username
 * and password, or a printer's device credentials), and routes PUBLISH packets (QoS 0 and 1, with
 * the `+` and `#` wildcards) to every matching subscription. Subscriptions are per connection and a
 * clean start drops them, as the app expects. The cloud itself takes part in process:
 * [subscribeLocal] and [publish] are its rule engine's ends (relaying printer reports to users,
 * forwarding commands to printers).
 */
package standin

import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.mqtt.MqttConnectMessage
import io.netty.handler.codec.mqtt.MqttConnectReturnCode
import io.netty.handler.codec.mqtt.MqttDecoder
import io.netty.handler.codec.mqtt.MqttEncoder
import io.netty.handler.codec.mqtt.MqttFixedHeader
import io.netty.handler.codec.mqtt.MqttMessage
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttMessageIdVariableHeader
import io.netty.handler.codec.mqtt.MqttMessageType
import io.netty.handler.codec.mqtt.MqttPublishMessage
import io.netty.handler.codec.mqtt.MqttQoS
import io.netty.handler.codec.mqtt.MqttSubscribeMessage
import io.netty.handler.codec.mqtt.MqttUnsubscribeMessage
import io.netty.handler.codec.mqtt.MqttVersion
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class MqttBrokerStandIn(
    /** Whether a client may connect with this client id, username and password. */
    private val authorize: (clientId: String, username: String, password: String) -> Boolean,
) : AutoCloseable {
    /** One connected client: its channel, its id and its subscriptions (topic filter to granted QoS). */
    private class Session(val channel: Channel, val clientId: String) {
        val subscriptions = ConcurrentHashMap<String, MqttQoS>()
        val packetIds = AtomicInteger()
        fun nextPacketId(): Int = (packetIds.incrementAndGet() and 0xFFFF).takeIf { it != 0 } ?: nextPacketId()
    }

    private class LocalSubscription(val filter: String, val handler: (topic: String, payload: String) -> Unit)

    private val boss = NioEventLoopGroup(1)
    private val workers = NioEventLoopGroup(2)
    private val sessions = ConcurrentHashMap<Channel, Session>()
    private val locals = CopyOnWriteArrayList<LocalSubscription>()
    private val serverChannel: Channel = ServerBootstrap()
        .group(boss, workers)
        .channel(NioServerSocketChannel::class.java)
        .childHandler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                ch.pipeline().addLast(MqttDecoder(), MqttEncoder.INSTANCE, Handler())
            }
        })
        .bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).sync().channel()

    val port: Int get() = (serverChannel.localAddress() as InetSocketAddress).port

    /** The address the licence route hands out: plain MQTT (no TLS) on loopback. */
    val serverUri: String get() = "tcp://127.0.0.1:$port"

    /** The client ids connected now. */
    val connectedClientIds: List<String> get() = sessions.values.map { it.clientId }

    /** Whether a connected client [clientId] holds a subscription matching [topic]. */
    fun isSubscribed(clientId: String, topic: String): Boolean =
        sessions.values.any { it.clientId == clientId && it.subscriptions.keys.any { filter -> matches(filter, topic) } }

    /** Calls [handler] with every message published on a topic matching [filter]. */
    fun subscribeLocal(filter: String, handler: (topic: String, payload: String) -> Unit) {
        locals += LocalSubscription(filter, handler)
    }

    /** Publishes [payload] on [topic] to every matching subscriber (QoS 1 where granted). */
    fun publish(topic: String, payload: String) {
        route(topic, payload.toByteArray(Charsets.UTF_8))
    }

    private fun route(topic: String, payload: ByteArray) {
        for (session in sessions.values) {
            val granted = session.subscriptions.entries.filter { matches(it.key, topic) }.maxOfOrNull { it.value.value() } ?: continue
            val qos = MqttQoS.valueOf(granted.coerceAtMost(1))
            val builder = MqttMessageBuilders.publish().topicName(topic).qos(qos).retained(false).payload(Unpooled.wrappedBuffer(payload))
            if (qos != MqttQoS.AT_MOST_ONCE) builder.messageId(session.nextPacketId())
            session.channel.writeAndFlush(builder.build())
        }
        val text = payload.toString(Charsets.UTF_8)
        for (local in locals) {
            if (matches(local.filter, topic)) runCatching { local.handler(topic, text) }
        }
    }

    private inner class Handler : SimpleChannelInboundHandler<MqttMessage>() {
        override fun channelRead0(ctx: ChannelHandlerContext, msg: MqttMessage) {
            val failure = msg.decoderResult().cause()
            if (failure != null) {
                ctx.close()
                return
            }
            when (msg.fixedHeader().messageType()) {
                MqttMessageType.CONNECT -> connect(ctx, msg as MqttConnectMessage)
                MqttMessageType.SUBSCRIBE -> subscribe(ctx, msg as MqttSubscribeMessage)
                MqttMessageType.UNSUBSCRIBE -> unsubscribe(ctx, msg as MqttUnsubscribeMessage)
                MqttMessageType.PUBLISH -> publish(ctx, msg as MqttPublishMessage)
                MqttMessageType.PINGREQ ->
                    ctx.writeAndFlush(MqttMessage(MqttFixedHeader(MqttMessageType.PINGRESP, false, MqttQoS.AT_MOST_ONCE, false, 0)))
                MqttMessageType.DISCONNECT -> ctx.close()
                // Acknowledgements of the QoS 1 messages sent to the client need no answer.
                else -> Unit
            }
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            sessions.remove(ctx.channel())
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            ctx.close()
        }

        private fun connect(ctx: ChannelHandlerContext, msg: MqttConnectMessage) {
            val payload = msg.payload()
            val clientId = payload.clientIdentifier() ?: ""
            val username = payload.userName() ?: ""
            val password = payload.passwordInBytes()?.toString(Charsets.UTF_8) ?: ""
            val v5 = msg.variableHeader().version() == MqttVersion.MQTT_5.protocolLevel().toInt()
            if (!authorize(clientId, username, password)) {
                val refused = if (v5) MqttConnectReturnCode.CONNECTION_REFUSED_BAD_USERNAME_OR_PASSWORD
                else MqttConnectReturnCode.CONNECTION_REFUSED_BAD_USER_NAME_OR_PASSWORD
                ctx.writeAndFlush(MqttMessageBuilders.connAck().returnCode(refused).build()).addListener { ctx.close() }
                return
            }
            // A client id connects once: an older connection with the same id is taken over.
            sessions.values.filter { it.clientId == clientId }.forEach { sessions.remove(it.channel); it.channel.close() }
            sessions[ctx.channel()] = Session(ctx.channel(), clientId)
            ctx.writeAndFlush(MqttMessageBuilders.connAck().returnCode(MqttConnectReturnCode.CONNECTION_ACCEPTED).sessionPresent(false).build())
        }

        private fun subscribe(ctx: ChannelHandlerContext, msg: MqttSubscribeMessage) {
            val session = sessions[ctx.channel()] ?: return run { ctx.close() }
            val ack = MqttMessageBuilders.subAck().packetId(msg.variableHeader().messageId())
            for (subscription in msg.payload().topicSubscriptions()) {
                val granted = MqttQoS.valueOf(subscription.qualityOfService().value().coerceAtMost(1))
                session.subscriptions[subscription.topicName()] = granted
                ack.addGrantedQos(granted)
            }
            ctx.writeAndFlush(ack.build())
        }

        private fun unsubscribe(ctx: ChannelHandlerContext, msg: MqttUnsubscribeMessage) {
            val session = sessions[ctx.channel()] ?: return run { ctx.close() }
            msg.payload().topics().forEach { session.subscriptions.remove(it) }
            ctx.writeAndFlush(MqttMessageBuilders.unsubAck().packetId(msg.variableHeader().messageId()).build())
        }

        private fun publish(ctx: ChannelHandlerContext, msg: MqttPublishMessage) {
            if (sessions[ctx.channel()] == null) return run { ctx.close() }
            val topic = msg.variableHeader().topicName()
            val bytes = ByteArray(msg.payload().readableBytes()).also { msg.payload().readBytes(it) }
            if (msg.fixedHeader().qosLevel() == MqttQoS.AT_LEAST_ONCE) {
                ctx.writeAndFlush(MqttMessageBuilders.pubAck().packetId(msg.variableHeader().packetId()).build())
            }
            route(topic, bytes)
        }
    }

    override fun close() {
        serverChannel.close().syncUninterruptibly()
        sessions.keys.forEach { it.close() }
        workers.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS)
        boss.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS)
    }

    companion object {
        /** MQTT topic filter matching: `+` takes one level, a trailing `#` the rest. */
        @JvmStatic
        fun matches(filter: String, topic: String): Boolean {
            val f = filter.split('/')
            val t = topic.split('/')
            for (i in f.indices) {
                if (f[i] == "#") return true
                if (i >= t.size) return false
                if (f[i] != "+" && f[i] != t[i]) return false
            }
            return f.size == t.size
        }
    }
}
