/*
 * Stand-in for a printer's LAN services (Moonraker's HTTP file server and JSON-RPC WebSocket; no
 * printer can be had here), serving one PrinterDeviceStandIn on loopback: HTTP GETs go to
 * [PrinterDeviceStandIn.lanGet], WebSocket text frames on `/websocket` to
 * [PrinterDeviceStandIn.lanRequest], and [notify] pushes a notification to every open WebSocket.
 */
package standin

import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.group.DefaultChannelGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpServerCodec
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler
import io.netty.util.concurrent.GlobalEventExecutor
import java.net.InetAddress
import java.net.InetSocketAddress

class PrinterLanServer(private val printer: PrinterDeviceStandIn) : AutoCloseable {
    /** An HTTP answer: its status, content type and body. */
    class Reply(val status: Int, val type: String, val body: ByteArray)

    private val group = NioEventLoopGroup(1)
    private val sockets = DefaultChannelGroup(GlobalEventExecutor.INSTANCE)
    private val channel: Channel = ServerBootstrap().group(group).channel(NioServerSocketChannel::class.java)
        .childHandler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                ch.pipeline().addLast(HttpServerCodec(), HttpObjectAggregator(1 shl 20), WebSocketServerProtocolHandler("/websocket"), Handler())
            }
        })
        .bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)).sync().channel()

    /** "host:port" of the server. */
    val address: String get() = (channel.localAddress() as InetSocketAddress).let { "${it.address.hostAddress}:${it.port}" }

    /** Sends [text] to every open WebSocket. */
    fun notify(text: String) {
        sockets.writeAndFlush(TextWebSocketFrame(text))
    }

    private inner class Handler : SimpleChannelInboundHandler<Any>() {
        override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
            if (evt is WebSocketServerProtocolHandler.HandshakeComplete) sockets.add(ctx.channel()) else super.userEventTriggered(ctx, evt)
        }

        override fun channelRead0(ctx: ChannelHandlerContext, msg: Any) {
            when (msg) {
                is TextWebSocketFrame -> printer.lanRequest(msg.text())?.let { ctx.writeAndFlush(TextWebSocketFrame(it)) }
                is FullHttpRequest -> {
                    // Only the path reaches lanGet, so the HTTP method and query arguments are
                    // ignored: a POST or DELETE gets what a GET of that path would, and a `root`
                    // or `filename` argument changes nothing, unlike Moonraker, which routes by
                    // method and reads them.
                    val reply = printer.lanGet(QueryStringDecoder(msg.uri()).path())
                    val response = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.status), Unpooled.wrappedBuffer(reply.body))
                    response.headers().set(HttpHeaderNames.CONTENT_TYPE, reply.type).setInt(HttpHeaderNames.CONTENT_LENGTH, reply.body.size)
                        .set(HttpHeaderNames.CONNECTION, "close")
                    // Every HTTP connection is closed after one answer, unlike Moonraker's server,
                    // which keeps connections alive.
                    ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
                }
            }
        }
    }

    override fun close() {
        sockets.close()
        channel.close()
        group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS)
    }
}
