/*
 * Adapts a WebSocketClient to the StompClient interface. connect builds an anonymous socket
 * subclass whose callbacks turn socket and STOMP frame events into StompListener calls. The send,
 * subscribe, unsubscribe and disconnect methods build StompFrames and write them through that
 * socket, and they do nothing until connect has set it. The callbacks share the attemptReconnect
 * flag: onStompError sets it before reconnecting, and onConnection and the CONNECTED handler read
 * it to choose between first-connect and reconnect notifications. release ends the scope and stops
 * further reconnects.
 */
package com.garrilio.async.stompclient.okhttpstompclient

import android.util.Log
import core.messaging.stomp.api.DisconnectEvent
import core.messaging.stomp.api.StompClient
import core.messaging.stomp.api.StompListener
import core.messaging.stomp.transport.socket.client.WebSocketClient
import core.messaging.stomp.transport.socket.frame.StompFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

internal class OkStompClient : StompClient {
    private var webSocket: WebSocketClient? = null
    /**
     * Listener calls are launched here; SupervisorJob keeps one failing callback from cancelling
     * the scope or its sibling coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * True from the moment onStompError schedules a reconnect until the next CONNECTED frame
     * clears it; onConnection and onStompError synchronize on this object while reading it.
     */
    private val attemptReconnect = AtomicBoolean(false)
    /**
     * Timeout coroutine started in onOpen; it is cancelled when CONNECTED arrives or the socket
     * opens again, so only the latest attempt can time out.
     */
    private var connectJob: Job? = null

    /**
     * The listener is held softly, so the garbage collector may clear it under memory pressure;
     * after that, reads return null and every listener call is skipped.
     */
    private var listenerRef: SoftReference<StompListener?> = SoftReference(null)
    var listener: StompListener?
        get() = listenerRef.get()
        set(value) {
            listenerRef = SoftReference(value)
        }
    /**
     * Cleared only by release; while false, onDisconnected always forwards the event and
     * onStompError schedules no reconnect.
     */
    var active = true

    override fun connect(
        destination: String,
        reconnectTimeout: Long,
        serverHeartbeat: Pair<Long, Long>?
    ) {
        Log.i(
            "stompClient",
            "Connecting to stomp server on: $destination. (In case of connection failure, make sure stomp server address is valid.)"
        )
        webSocket = object : WebSocketClient(
            destination,
            serverHeartbeat ?: WebSocketClient.defaultHeartbeat
        ) {
            override fun onOpen() {
                connectJob?.cancel()
                // super.onOpen runs inside the coroutine. If reconnectTimeout is positive, it then
                // waits that many milliseconds and, unless a CONNECTED frame cancels it first,
                // reports a timeout error and a 1002 disconnect; e.g. 5000 gives up after 5000 ms.
                connectJob = scope.launch {
                    super.onOpen()
                    if (reconnectTimeout > 0) {
                        delay(reconnectTimeout)
                        Log.e(
                            "stompClient",
                            "!!! timeout: CONNECTED frame was not received in ${reconnectTimeout}s"
                        )
                        // Both calls go through the overrides below, so the listener may see the
                        // timeout as an error and then, depending on how onDisconnected classifies
                        // it, as a disconnect.
                        onStompError("Connect timeout", "error: timeout, failed to connect to stomp server")
                        onDisconnected(
                            1002,
                            "error: timeout, failed to connect to stomp server"
                        )
                    }
                }
            }

            override fun onConnection(connected: Boolean) {
                Log.d(
                    "stompClient",
                    "web socket connection established : connected: $connected, attemptReconnect: ${attemptReconnect.get()}"
                )
                // Goes on only when connected is true and a listener is present; during a
                // reconnect the return skips onConnected, and the CONNECTED frame later reports
                // onReconnected instead.
                listener?.takeIf { connected }?.let { l ->
                    synchronized(attemptReconnect) {
                        if (attemptReconnect.get()) {
                            Log.d("stompClient", "onConnection : socket was reconnected ")
                            return
                        }
                        Log.d("stompClient", "onConnection : socket was connected ")
                        scope.launch {
                            l.onConnected()
                        }
                    }
                }
            }

            override fun onDisconnected(code: Int, reason: String?) {
                Log.d("stompClient", "onDisconnected : [$code], \"$reason\"")
                // Classifies the disconnect as internal (true, hidden) or external (false,
                // forwarded), with branches checked in order. E.g. code 1002 while the socket is
                // closed and no reconnect is pending is forwarded as Error, while code 4000 falls
                // to the last branch and is hidden.
                when {
                    !active -> false
                    attemptReconnect.get() -> true
                    !isOpen() && code in arrayOf(11001, 1002) -> false
                    code == 1000 -> false
                    else -> {
                        Log.e("stompClient", "isInternalDisconnection: Unknown behavior, treat as internal, code: $code, reason: $reason")
                        true
                    }
                }.let { isInternal ->
                    if (!isInternal) {
                        Log.d("stompClient", "onDisconnected : passing disconnected to listener, code: $code, reason: $reason")
                        scope.launch {
                            listener?.onDisconnected(
                                DisconnectEvent(
                                    code,
                                    when (code) {
                                        // A 1000 close with reason "user", as release passes, is
                                        // labelled UserDisconnected; any other 1000 reason counts
                                        // as the endpoint closing.
                                        1000 -> if (reason == "user") "UserDisconnected" else "EndpointDisconnected"
                                        11001, 1002 -> "Error"
                                        else -> "Unknown"
                                    },
                                    reason
                                )
                            )
                        }
                    }
                }
            }

            override fun onStompError(
                reason: String,
                errorMessage: String
            ) {
                Log.e(
                    "stompClient",
                    "onStompError : isConnected: ${isOpen()}, attemptReconnect:${attemptReconnect.get()}, error: $reason: $errorMessage"
                )
                // Errors raised while a reconnect is already pending are only logged, so the
                // listener hears once per failure cycle.
                if (!attemptReconnect.get()) {
                    scope.launch {
                        listener?.onError(reason, errorMessage)
                    }
                }
                if (active) {
                    synchronized(this@OkStompClient.attemptReconnect) {
                        // Schedules a reconnect only if the socket is still open or a reconnect is
                        // under way. getAndSet lets the first attempt run at once and each later
                        // one wait reconnectTimeout; e.g. with 3000 the second retry starts after
                        // 3000 ms.
                        if (isOpen() || this@OkStompClient.attemptReconnect.get()) {
                            scope.launch {
                                val shouldDelay = this@OkStompClient.attemptReconnect.getAndSet(true)
                                delay(if (shouldDelay) reconnectTimeout else 0)
                                reconnect()
                            }
                        }
                    }
                }
            }

            override fun onStompMessage(stompMessage: StompFrame) {
                Log.d("stompClient", "onStompMessage : $stompMessage")
                // Frames without a command are ignored.
                when (stompMessage.command ?: return) {
                    "CONNECTED" -> {
                        // Stops the onOpen timeout; the flag then picks onReconnected (clearing
                        // the flag) or onStompConnected.
                        connectJob?.cancel()
                        attemptReconnect.get().let {
                            if (it) {
                                attemptReconnect.set(false)
                                scope.launch {
                                    listener?.onReconnected()
                                }
                            }
                            if (!it) {
                                scope.launch {
                                    listener?.onStompConnected()
                                }
                            }
                        }
                    }
                    "MESSAGE" -> try {
                        // Called on the socket's thread rather than through the scope. The /queue/
                        // prefix is removed, so a subscription made with topic news arrives as
                        // news.
                        listener?.onMessage(
                            stompMessage.header("subscription", "destination")?.replace("/queue/", ""),
                            stompMessage.body.toString()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "ERROR" -> {
                        scope.launch {
                            // The error text falls back from the body, to the message header, to
                            // all headers joined as key:value pairs.
                            listener?.onError(
                                "Unknown",
                                stompMessage.body.toString().takeIf { it.isNotEmpty() }
                                    ?: stompMessage.headers.get("message")
                                    ?: stompMessage.headers.map {
                                        it.key + ":" + it.value
                                    }.joinToString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With an id the frame also carries a message-id header; otherwise the same frame is sent
     * without it.
     */
    override fun send(destination: String?, message: String, id: String?) {
        (id?.let { messageId ->
            webSocket?.run {
                val stompFrame = StompFrame()
                stompFrame.setBody(destination, message)
                stompFrame.headers["message-id"] = messageId
                sendFrame(stompFrame)
            }
        } ?: run {
            webSocket?.run {
                val stompFrame = StompFrame()
                stompFrame.setBody(destination, message)
                sendFrame(stompFrame)
            }
        })
    }

    override fun subscribe(topic: String, id: String) {
        webSocket?.run {
            // The id and destination headers are both this queue path, so unsubscribe with the
            // same topic names the same subscription.
            val clientSubId = "/queue/$topic"
            val safeId = clientSubId ?: "sub-${0}"
            val stompFrame = StompFrame()
            stompFrame.command = "SUBSCRIBE"
            stompFrame.headers["id"] = safeId
            stompFrame.headers["destination"] = clientSubId
            // With auto ack the server counts messages as acknowledged on delivery, so this client
            // sends no ACK frames.
            stompFrame.headers["ack"] = "auto"
            sendFrame(stompFrame)
        }
    }

    override fun unsubscribe(topic: String, id: String) {
        webSocket?.run {
            // Must rebuild the same path as subscribe, because UNSUBSCRIBE is matched by its id
            // header.
            val clientSubId = "/queue/$topic"
            val safeId = clientSubId ?: "sub-${0}"
            val stompFrame = StompFrame()
            stompFrame.command = "UNSUBSCRIBE"
            stompFrame.headers["id"] = safeId
            stompFrame.headers["destination"] = clientSubId
            sendFrame(stompFrame)
        }
    }

    override fun isConnected(): Boolean {
        return webSocket?.isOpen() == true
    }

    /**
     * The DISCONNECT frame is written before the socket closes; the close happens only if canClose
     * accepts the code and reason.
     */
    override fun disconnect(code: Int, reason: String?) {
        webSocket?.run {
            val stompFrame = StompFrame()
            stompFrame.command = "DISCONNECT"
            sendFrame(stompFrame)

            if (canClose(code, reason)) {
                close(code, reason)
            }
        }
    }

    /**
     * The listener is cleared and the scope cancelled before disconnect, so callbacks from the
     * close reach no caller. active false stops onStompError from reconnecting, and dropping the
     * socket last makes later send and subscribe calls do nothing.
     */
    override fun release() {
        listenerRef.clear()
        scope.coroutineContext.cancel()
        active = false
        disconnect(1000, "user")
        webSocket = null
    }
}
