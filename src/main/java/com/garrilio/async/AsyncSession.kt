/*
 * Runs one chat session over a STOMP connection. It fetches the chat configuration over HTTP,
 * connects the client, subscribes to a topic named after the sender id and sends start-chat, then
 * routes incoming frames and acknowledgements. The client's callbacks (onCreated, onConnected,
 * onReconnected, onMessage, onError, onDisconnected) move the shared state field through
 * BoldChatState values and notify the listener. Outgoing messages pass through
 * MessageSendingManager, whose post callback acts on acks and failures. Frames that arrive while
 * history or start-chat is pending are buffered in timestamp order and replayed by
 * finishHistoryFetch, and asyncDetails must be assigned before any of this runs.
 */
package com.garrilio.async

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garrilio.async.stompclient.okhttpstompclient.OkStompClient
import com.garrilio.bold.boldchat.core.BoldChatState
import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.garrilio.core.UnavailableReason
import com.welrolix.sdkcore.utils.ErrorException
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.chat.AgentInfo
import lib.chat.async.model.AsyncDetails
import lib.chat.async.model.AsyncMessage
import lib.chat.async.model.ChatMessage
import lib.chat.async.model.ConfigResponse
import lib.chat.async.model.Disconnection
import lib.chat.async.model.IncomingMessage
import lib.chat.async.model.MessageContent
import lib.chat.async.model.MessageKind
import lib.chat.async.model.MessageTypes
import lib.chat.async.model.OutgoingContent
import lib.chat.async.model.OutgoingMessage
import lib.chat.async.model.SessionListener
import lib.chat.async.model.StatusContent
import lib.chat.async.model.StompConnection
import lib.chat.async.model.StompListener
import lib.chat.async.stomp.config.defaults.StompSettings
import lib.chat.bold.access.keys.parsing.AccessKeyParser
import lib.chat.bold.access.keys.parsing.auth.AuthHeaders
import lib.chat.person.Participant
import com.welrolix.sdkcore.utils.DataResult
import lib.sdk.utils.common.ErrorInfo
import lib.sdk.utils.common.MutableLazy
import lib.sdk.utils.common.ids.UniqueIds
import lib.sdk.utils.common.network.Response
import lib.sdk.utils.common.network.ResponseCallback
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AsyncSession(val stompClient: StompConnection) : StompListener {

    companion object {
        /**
         * Shared connect timeouts taken from StompSettings and passed to connect in
         * fetchAsyncConfig.
         */
        val timeouts: Pair<Long, Long> = StompSettings.timeouts
        /**
         * Parses the api key, requests the chat config, and resumes with the same AsyncDetails
         * instance filled with configuration, stomp url and topic. Every failure surfaces as an
         * ErrorException with code "503".
         */
        val defaultAsyncDetailsFetcher: suspend (asyncDetails: AsyncDetails) -> AsyncDetails = { asyncDetails ->

            suspendCoroutine<AsyncDetails> { continuation ->

                val (asid, serverName) = AccessKeyParser.parseApi(asyncDetails.apiKey)

                // An asid of 0 means the key could not be used, so no request is built and a 503
                // malformed-key error is carried instead.
                val request = if (asid != 0L) {
                    val domain = asyncDetails.domain.takeUnless { it.isBlank() } ?: "com"
                    val asyncConfigUrl = "https://api${serverName ?: ""}.boldchat.$domain/aid/$asid/rest/json/v1/getAsyncChatConfig?IncludeBrandingValues=true&IncludeLayeredBrandingValues=true".let { url ->
                        asyncDetails.language?.let {
                            // The language is appended as an extra query parameter only when one
                            // is set.
                            url + "&Language=$it"
                        } ?: url

                    }

                    // The request is wrapped in a DataResult so the following steps can branch on
                    // error versus data.
                    DataResult(HttpRequest(url = asyncConfigUrl).apply {
                        headers = mapOf(
                            "Accept" to "application/json",
                            "Content-type" to "application/json",
                            "Authorization" to AuthHeaders.getAuthorization(asyncDetails.apiKey))
                        setMethod("GET")
                    })
                } else DataResult<HttpRequest>(error = ErrorInfo("503", "malformed_access_key_error"))

                // The malformed-key error resumes the coroutine with an ErrorException, which
                // fetchAsyncConfig catches and reports.
                request.error?.run {
                    continuation.resumeWithException(ErrorException(this))
                }

                request.data?.run {

                    DataManager.instance
                            .fetchData(this, object : ResponseCallback {
                                override fun onError(error: ErrorInfo) {
                                    Log.e("AsyncSession", "Error while receiving stomp config: $error")
                                    // Whatever code the transport reported, the error is rewritten
                                    // as 503, with the description preferred over the reason.
                                    continuation.resumeWithException(ErrorException(ErrorInfo("503", error.description() ?: error.reason)))
                                }

                                // Each path through this callback either resumes the continuation
                                // with the filled details or hands an ErrorInfo to onError, which
                                // resumes it with an exception.
                                override fun onResponse(response: Any) {
                                    (response as Response<*>).run {

                                        // A Response carrying neither data nor error is
                                        // reported through onError, so the suspended fetch
                                        // always ends.
                                        val responseError = error ?: run {
                                            // no data and no error: reported as an error
                                            val configData = data as ConfigResponse?
                                                    ?: return@run ErrorInfo("503", "Missing \"Stomp url\" ")

                                            // Success needs both status "success" and a non-null
                                            // stomp url. Otherwise the config's own error message
                                            // is used, or the default "Missing Stomp url" text.
                                            if (configData.status == "success" && configData.stompUrl() != null) {

                                                Log.d("AsyncSession", "Stomp config received successfully")

                                                // The passed-in object is changed in place and then
                                                // returned, so the caller's instance and the result
                                                // are the same.
                                                asyncDetails.configuration = configData.configuration()
                                                asyncDetails.stompUrl = configData.stompUrl()!!
                                                asyncDetails.topic = configData.topic()

                                                continuation.resume(asyncDetails)
                                                // Returning here keeps the trailing onError call
                                                // from also resuming the continuation.
                                                return
                                            }

                                            ErrorInfo("503", configData.errorMessage() ?: "Missing \"Stomp url\" ")
                                        }

                                        onError(responseError)
                                    }
                                }

                                // Declares ConfigResponse as the type the response data is
                                // expected to have, matching the cast above.
                                override fun getType() = ConfigResponse::class.java

                                override fun getTypeAdapter(): Any? = null
                            })
                }
            }
        }
    }

    /**
     * lateinit: reading it before assignment throws. fetchAsyncConfig reads this value and
     * replaces it with the fetched result.
     */
    lateinit var asyncDetails: AsyncDetails

    /**
     * Replaceable fetch step that defaults to defaultAsyncDetailsFetcher.
     */
    internal var asyncDetailsFetch: suspend (AsyncDetails) -> AsyncDetails by MutableLazy { defaultAsyncDetailsFetcher }

    var listener: SessionListener? = null
    /**
     * Called by finishHistoryFetch with the number of buffered messages before replay, then with 0
     * once replay is done.
     */
    var onMissedFetched: ((Int) -> Unit)? = null

    /**
     * Set in onConnected. getSenderId reads asyncDetails.senderId, not this field.
     */
    var senderId: Long? = null
    var operator: Participant? = null

    /**
     * Moves from Idle to Created in onCreated, to ChatActive on a start-chat ack, and to
     * Reconnecting when a connection is made while active. It becomes Finished on disconnect,
     * Error on config failure, and ChatInactive on start-chat failure.
     */
    var state: BoldChatState = BoldChatState.Idle
    /**
     * Started when get-history is acknowledged. It is cancelled when the history response arrives
     * or when the client reports "Disconnected".
     */
    var historyTimeoutJob: Job? = null

    /**
     * Held while an agent message is delivered and while history completes, so the two never
     * interleave.
     */
    val syncLock: ReentrantLock = ReentrantLock()

    val messageManager: MessageSendingManager = MessageSendingManager().apply {

        // Sends the frame when the client is connected, otherwise reports that message as failed
        // through onMessageFailure.
        onMessageRemove = { msg, topic ->

            stompClient.run {
                if (isConnected()) {
                    // The receipt id travels with the frame so the server's ack can be matched in
                    // handleAck.
                    send(topic, msg.toString(), msg.receiptId())
                } else {
                    onMessageFailure(msg.message, "stomp client is not connected")
                }
            }
        }

        // Receives the message, its ack and an error string. A non-null error goes to
        // onMessageFailure; otherwise the branch for the message type runs.
        post = { msg, ack, err ->

            err?.run {
                Log.e("AsyncSession", "Message \"${msg.type}\" was not acknowledged or error")
                onMessageFailure(msg, err)
            } ?: run {

                when (msg.type) {
                    MessageTypes.GET_HISTORY -> {
                        // handle history request ack
                        Log.v("AsyncSession", "Received 'get-history-ack': Setting timeout on 'history' response")
                        // Opens a window of asyncDetails.interval. If no history response cancels
                        // it first, finishHistoryFetch replays whatever was buffered.
                        historyTimeoutJob = GlobalScope.launch {

                            delay(asyncDetails.interval)
                            // history timedout
                            Log.w("AsyncSession", "## history response timedout!")
                            finishHistoryFetch() // close history fetching window
                        }
                    }
                    MessageTypes.START_CHAT -> {
                        // init startChat
                        val status = (ack?.content() as StatusContent?)?.status ?: "ack null"
                        Log.v("AsyncSession", "onStartChatAck: start-ack status $status")

                        // a missing ack is handled both as a started chat and as a closed one
                        val startAck = if (ack != null && (ack.content() as StatusContent).status == "closed") {
                            null
                        } else {

                            Log.v("AsyncSession", "onChatStarted: with session state = $state, changing to ${BoldChatState.ChatActive}")

                            // The message queue is resumed only once start-chat has been accepted.
                            messageManager.queue.resume()

                            // start chat success - chat active
                            when {
                                // A start accepted while Reconnecting is reported as
                                // chatReconnected, and any other as chatStarted.
                                state != BoldChatState.Reconnecting -> listener?.chatStarted()
                                else -> listener?.chatReconnected()
                            }

                            state = BoldChatState.ChatActive
                            ack
                        }

                        // The previous chat was closed. Setting startNew makes onConnected
                        // generate a fresh sender id, resubscribe and send start-chat again.
                        if (startAck == null) {

                            Log.d("AsyncSession", "onStartChatAck: can't connect to a previous chat, was closed. state = $state")

                            // Reconnecting is kept, so a later successful ack still reports
                            // chatReconnected.
                            if (state != BoldChatState.Reconnecting)
                                state = BoldChatState.Created

                            asyncDetails.startNew = true

                            onConnected() // restart
                        }
                    }
                    // The finish-chat ack closes with code 1000, which also unsubscribes the
                    // sender topic.
                    MessageTypes.FINISH_CHAT -> {
                        // finish chat - disconnecting
                        closeConnection(1000, "user")
                    }
                    // The listener gets the receipt id, or the message id when there is no ack,
                    // along with the text (empty when null), the timestamp and the "system" sender
                    // label.
                    MessageTypes.USER_MESSAGE -> {
                        // message send ack
                        listener?.run {
                            messageReceived(ack?.receiptId ?: msg.id(), (msg.content() as MessageContent).text ?: "",
                                    (msg.content() as MessageContent).timestamp, "system")
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The constructor casts to OkStompClient, so any other StompConnection implementation throws
     * ClassCastException here.
     */
    init {
        (stompClient as OkStompClient).setListener(this)
    }

    /**
     * Synchronized, so frames are parsed and routed one at a time. The "/topic/" prefix is removed
     * so the topic can be compared with the sender id string: "/topic/12345" becomes "12345".
     */
    @Synchronized
    override fun onMessage(topic: String?, message: String) {

        val parsedMsg: IncomingMessage? = try {
            Gson().fromJson(message, IncomingMessage::class.java)?.apply {
                targetTopic = topic?.removePrefix("/topic/")
            }
        } catch (e: JsonSyntaxException) {
            // A frame that is not valid JSON is logged and dropped.
            Log.e("AsyncSession", "!!! failed to parse incoming message: $message")
            null
        }

        parsedMsg?.run {
            handleIncomingMessage(this)
        }
    }

    /**
     * "Disconnected" maps to -105: the history timer is stopped and the manager deactivated. Any
     * other error maps to -101 while still connected, or to 503 with UnavailableReason.Error
     * otherwise.
     */
    override fun onError(reason: String, message: String) {

        Log.d("AsyncSession", "onError: reason: $reason, message: \"$message\"")

        val error: Pair<Int, Any?> = when {
            reason == "Disconnected" -> {

                historyTimeoutJob?.cancel()
                messageManager.deactivate()

                Pair(-105, reason)
            }
            stompClient.isConnected() -> Pair(-101, null)
            else ->
                Pair(503, UnavailableReason.Error)
        }

        listener?.error(error.first, message, error.second)
    }

    /**
     * A state of ChatEnding maps to Visitor and Finished maps to App. In every other state the
     * disconnection cause string decides, with unknown causes mapping to Unknown.
     */
    override fun onDisconnected(reason: Disconnection) {
        Log.i("AsyncSession", "StompClient disconnected due to: ${reason.cause}")

        val endedReason =
                when (state) {
                    BoldChatState.ChatEnding -> EndedReason.Visitor
                    BoldChatState.Finished -> EndedReason.App
                    else -> {
                        when (reason.cause) {
                            "EndpointDisconnected" -> EndedReason.Operator
                            "UserDisconnected" -> EndedReason.Visitor
                            "Error" -> EndedReason.Disconnected
                            else -> EndedReason.Unknown
                        }
                    }
                }

        // Finished makes later onConnected calls return early and makes fetchAsyncConfig skip
        // connecting.
        state = BoldChatState.Finished

        listener?.chatEnded(endedReason)
    }

    override fun onConnected() {
        Log.i("AsyncSession", "onConnected: Connection established to the stomp. state = $state")

        messageManager.apply {
            // Setting active to the handler itself makes it non-null, which is the condition
            // handleIncomingMessage checks before buffering frames.
            autoHandler.active = autoHandler
        }

        // An active chat becomes Reconnecting, and a finished session ignores the connection
        // entirely.
        when (state) {
            BoldChatState.ChatActive -> state = BoldChatState.Reconnecting
            BoldChatState.Finished -> return
            else -> {
            }
        }

        senderId = getSenderId()

        // A new sender id is generated when none is stored or when startNew asks for a fresh chat.
        if (senderId == null || asyncDetails.startNew)
            asyncDetails.senderId = UniqueIds.generate()


        // getSenderId is read again here so the subscription uses any id generated just above. The
        // same string is passed as both arguments.
        stompClient.subscribe(getSenderId().toString(), getSenderId().toString())

        messageManager.activate()

        // start-chat is sent with minTries 1 and asyncDetails.interval as its interval.
        sendControlMessage(MessageTypes.START_CHAT, asyncDetails.interval, true)
    }

    override fun onReconnected() {
        Log.i("AsyncSession", "onReconnected: continue restarting connection flow. state = $state")

        // Clearing startNew makes the reconnect keep the existing sender id and resume the same
        // chat.
        asyncDetails.startNew = false

        onConnected()
    }

    /**
     * Code 1000 unsubscribes the sender topic before disconnecting, while other codes such as 4000
     * only disconnect.
     */
    fun closeConnection(code: Int, reason: String) {

        (stompClient.run {
            if (code == 1000)
                getSenderId()?.run { unsubscribe(toString(), toString()) }
            stompClient

        }).disconnect(code, reason)
    }

    /**
     * Lookup falls back to the default, then to the key itself. Example: a missing
     * "api#chat#operator" with default "Operator" yields "Operator", and with a null default
     * yields "api#chat#operator".
     */
    fun getConfigValue(key: String, default: String?): String =
        asyncDetails.configuration[key] ?: default ?: key

    fun getSenderId(): Long? = asyncDetails.senderId

    fun onMessageFailure(msg: ChatMessage<*>, error: String?) {

        when (msg.type) {
            MessageTypes.START_CHAT -> {
                Log.e("AsyncSession", "!!! start-chat message failure: $error. disconnecting stomp connection.")

                // A failed start leaves the chat inactive, reports 503 and closes with 4000, so
                // the topic stays subscribed.
                state = BoldChatState.ChatInactive
                listener?.error(503, error)

                closeConnection(4000, "canceled due to start timeout")
            }

            MessageTypes.FINISH_CHAT -> {
                Log.e("AsyncSession", "!!! finish-chat message failure: $error. disconnecting stomp connection.")

                closeConnection(1000, "finish not acked")
            }

            MessageTypes.USER_MESSAGE -> {
                Log.e("AsyncSession", "!!! failed to deliver message ${msg.id()}")

                listener?.run {
                    // The failed message's content goes with code -104 so the listener can tell
                    // which message was lost.
                    error(-104, error, msg.content())
                }
            }

            // A failed history request still ends the window and replays the buffered frames.
            MessageTypes.GET_HISTORY -> finishHistoryFetch()
            else -> {
            }

        }
    }

    /**
     * Each frame is buffered for later replay, consumed as an ack, or dispatched through
     * handleRetainedMessage.
     */
    fun handleIncomingMessage(msg: IncomingMessage) {

        val isOwnedMessage = msg.targetTopic == getSenderId().toString()

        Log.v("AsyncSession", "handelMessage: $msg current sender ${getSenderId()}, isTargeted = $isOwnedMessage, state = $state")

        // The window is open while a get-history job is pending, the history timer is active, or a
        // start-chat job is pending.
        val isInHistoryHandling = messageManager
                .findJob(MessageTypes.GET_HISTORY) != null
                || historyTimeoutJob?.isActive ?: false
                || messageManager.findJob(MessageTypes.START_CHAT) != null

        var retainedMessage: IncomingMessage? = msg

        if (isInHistoryHandling) {
            val autoHandler = messageManager.autoHandler

            // parallel handling is active
            if (autoHandler.active != null && autoHandler.kinds.contains(MessageKind.fromType(msg.type))) {
                Log.v("AutoMessageHandler", "adding $msg to the auto flow list")

                // contains uses equals, so a frame equal to one already buffered is not added
                // twice.
                if (!autoHandler.messages.contains(msg)) {
                    // An empty list gives 0, so the first frame is simply appended.
                    val lastTimestamp = (autoHandler.messages.lastOrNull()?.content() as StatusContent?)?.timestamp ?: 0L
                    val msgTimestamp = (msg.content() as StatusContent).timestamp

                    // When the new message is older than the last stored one, it goes right after
                    // the last stored message whose timestamp is not later, keeping the list
                    // sorted by timestamp. Example: stored timestamps 10, 20, 30 and an incoming
                    // 25 give index 2, so 25 is inserted at position 2. If every stored timestamp
                    // is later, the message is inserted at the front.
                    val index = if (lastTimestamp >= msgTimestamp) {
                        autoHandler.messages
                                .indexOfLast { (it.content() as StatusContent).timestamp <= msgTimestamp } + 1
                    } else autoHandler.messages.size

                    autoHandler.messages.add(index, msg)
                }
                // Buffered frames are neither acked nor dispatched now; processAutoFlowMessages
                // handles them later.
                retainedMessage = null
            }
        }

        // Only unbuffered frames carrying a receipt id reach handleAck, and its return value
        // decides whether anything is left to dispatch.
        if (retainedMessage != null && retainedMessage.receiptId != null) {
            retainedMessage = messageManager.handleAck(retainedMessage)
        }

        retainedMessage?.run {
            handleRetainedMessage(this)
        }
    }

    fun updateOperator(content: MessageContent) {
        val type = PersonType.Operator
        // The operator name comes from configuration and falls back to the type name.
        // operatorChanged fires only when the name, type or description differs from the stored
        // operator, so repeated frames do not re-notify.
        AgentInfo(type, getConfigValue("api#chat#operator", type.name)).let {
            if (operator == null || operator!!.name != it.name ||
                operator!!.type() != it.type() || operator!!.description() != it.description()
            ) {
                operator = it
                listener?.operatorChanged(it)
            }
        }
    }

    fun handleRetainedMessage(msg: IncomingMessage) {

        fun onLiveAgentMessage(msg: IncomingMessage) {

            val senderMsgId = msg.id()
            val data = msg.content() as StatusContent
            // The content's messageId is preferred, and the frame id is used when it is null.
            val msgId = data.messageId ?: senderMsgId

            Log.i("AsyncSession", "Received a message $msgId from live agent")

            syncLock.withLock {
                Log.d("AsyncSession", "*** handleReceivedMessage: running under locked syncLock !")

                // Still under the lock, a pending start-chat job is run before the agent message
                // is delivered.
                messageManager.findJob(MessageTypes.START_CHAT)?.run {

                    execute(messageManager.scope, null)
                }

                listener?.run {
                    messageArrived(msgId, data.text ?: "", data.timestamp, "agent")
                }
                // The last received id moves only when the content carries a messageId.
                updateLastReceivedId(data.messageId)
                updateOperator(data)
            }

            Log.d("AsyncSession", "*** handleReceivedMessage: syncLock unlocked")
        }

        fun onFinishChat(msg: IncomingMessage) {

            Log.d("AsyncSession", "got finish-chat message: targetTopic = ${msg.targetTopic} senderId = ${getSenderId()}")

            // only when targeted to this sender and no start-chat is pending
            if (msg.targetTopic == getSenderId().toString() && messageManager.findJob(MessageTypes.START_CHAT) == null) {

                Log.i("AsyncSession", "FinishChatMsg: agent has ended the chat")

                // Closing with 1000 unsubscribes the sender topic. onDisconnected then derives the
                // ended reason from state and cause.
                closeConnection(1000, "agent")
            }
        }

        when (msg.type) {

            MessageTypes.AGENT_MESSAGE -> onLiveAgentMessage(msg)

            MessageTypes.FINISH_CHAT -> onFinishChat(msg)

            MessageTypes.HISTORY -> {

                val history = msg.content() as StatusContent

                val historyJob = messageManager.findJob(MessageTypes.GET_HISTORY)

                // A pending get-history job is completed by feeding handleAck a synthetic ACK that
                // carries that job's receipt id.
                if (historyJob != null) {

                    messageManager.handleAck(IncomingMessage(MessageTypes.ACK, StatusContent(), null).apply {
                        receiptId = historyJob.asyncMessage.receiptId()
                    })

                } else if (historyTimeoutJob == null && messageManager.findJob(MessageTypes.GET_HISTORY) == null
                        || historyTimeoutJob?.isCompleted == true) {

                    // With no job pending and no timer, or with the timer already completed, the
                    // response is late and is ignored.
                    Log.w("AsyncSession", "### received history response but was timedout and canceled")
                    return
                }

                // The history content is not passed on. The call stops the timer and replays the
                // buffered frames.
                onHistoryReceived(null)
            }

            MessageTypes.ERROR -> Log.e(
                "AsyncSession",
                "!!! Got an error ${msg.content() as StatusContent}"
            )
            else -> {

                Log.w("AsyncSession", "handleRetainedMessage: !!! no retained action available for retainedMessage: $msg")
            }
        }
    }

    /**
     * Example: three buffered frames give onMissedFetched(3), then replay, then
     * onMissedFetched(0). With nothing buffered only the 0 call happens.
     */
    @Synchronized
    fun finishHistoryFetch() {
        val missedFlowSize = messageManager.autoHandler.messages.size

        if (missedFlowSize > 0)
            onMissedFetched?.invoke(missedFlowSize)

        processAutoFlowMessages()                // handle messages while history
        onMissedFetched?.invoke(0)
    }

    /**
     * A given msgId overrides the id held by OutgoingContent. Either way the id must be non-null,
     * or the !! throws.
     */
    fun createMessage(
        type: String,
        msgId: String? = null,
        msgText: String? = null,
        timeMark: Long = UniqueIds.generate()
    ): OutgoingMessage =
        OutgoingContent(msgText, timeMark, visitorInfo = asyncDetails.visitorInfo).run {
            msgId?.run { messageId = this }
            OutgoingMessage(type, messageId!!, this, null)
        }

    /**
     * Buffered agent messages are delivered directly, in their stored timestamp order, and other
     * types go through handleRetainedMessage. The last agent entry with a messageId then sets the
     * last received id and the operator once, and the list is cleared for the next window.
     */
    fun processAutoFlowMessages() {
        var liveAgentLastMessage = -1

        messageManager.autoHandler.apply {
            messages.forEachIndexed { index, msg ->

                when (msg.type) {
                    MessageTypes.AGENT_MESSAGE -> {

                        listener?.run {
                            messageArrived(
                                    msg.id(),
                                    (msg.content() as StatusContent).text ?: "", (msg.content() as StatusContent).timestamp, "agent")
                        }

                        if ((msg.content() as StatusContent).messageId != null)   // a live agent message
                            liveAgentLastMessage = index
                    }
                    else -> handleRetainedMessage(msg)
                }

            }
        }

        // An index of -1 means no such entry was found, so the update is skipped.
        when (liveAgentLastMessage in 0 until messageManager.autoHandler.messages.size) {
            true -> messageManager.autoHandler.messages[liveAgentLastMessage].content() as StatusContent?
            else -> null

        }?.run {
            updateLastReceivedId(messageId)
            updateOperator(this)
        }

        messageManager.autoHandler.messages.clear()
    }

    fun sendUserMessage(msgId: String?, timeMark: Long, msgContent: String) {
        Log.d("AsyncSession", "got message from user. active state = ${isChatActive()}")

        // User messages are queued with minTries 3 and asyncDetails.interval as their interval.
        createMessage(MessageTypes.USER_MESSAGE, msgId, msgContent, timeMark).run {
            sendMessage(this, interval = asyncDetails.interval, minTries = 3, newContent = true)
        }
    }

    fun sendControlMessage(control: String, interval: Long, newContent: Boolean) {

        // Control messages are stamped with the current time and use minTries 1.
        sendMessage(
            createMessage(control, timeMark = System.currentTimeMillis()),
            interval = interval,
            minTries = 1,
            newContent = newContent)
    }

    fun sendMessage(msg: ChatMessage<*>, interval: Long, minTries: Int, newContent: Boolean) {

        // Wraps the message with the app id and the sender id string, and sends it to the
        // configured topic.
        sendMessage(AsyncMessage(asyncDetails.appId, msg, getSenderId().toString()), asyncDetails.topic, interval, minTries, newContent)
    }

    /**
     * USER_MESSAGE and GET_HISTORY are queued via add. START_CHAT and FINISH_CHAT go straight
     * through send. Any other type is dropped.
     */
    fun sendMessage(innerMsg: AsyncMessage<*>, topic: String?, interval: Long, minTries: Int, newContent: Boolean) {

        when {

            innerMsg.message.type == MessageTypes.USER_MESSAGE || innerMsg.message.type == MessageTypes.GET_HISTORY -> {

                val msgJobData = MessageJobData(innerMsg, topic, interval, minTries, newContent)
                messageManager.add(msgJobData)
            }
            innerMsg.message.type == MessageTypes.START_CHAT || innerMsg.message.type == MessageTypes.FINISH_CHAT -> {

                Log.v("AsyncSession", "sending message ${innerMsg.message.type} over parallel")

                val msgJobData = MessageJobData(innerMsg, topic, interval, minTries, newContent)
                messageManager.send(msgJobData)
            }
            else -> {
            }
        }
    }

    fun updateLastReceivedId(msgId: String?) {

        msgId?.run {
            Log.v("AsyncSession", "updateLastReceivedId: sending lastReceivedMessage update $this")

            // The value is stored in asyncDetails before the listener is told.
            asyncDetails.lastReceivedId = this

            listener?.lastReceivedIdUpdate(msgId)
        }
    }

    override fun onCreated() {
        Log.d("AsyncSession", "socket was created")
        state = BoldChatState.Created
        listener?.chatCreated()
    }

    /**
     * Runs on GlobalScope and connects with the fetched url unless the session is already
     * Finished. On ErrorException a non-numeric code becomes -101, and only 503 maps to
     * ServiceUnavailable. Example: "503" gives 503 and ServiceUnavailable, while "abc" gives -101
     * and Error.
     */
    fun fetchAsyncConfig() {
        GlobalScope.launch {
            coroutineScope {
                try {
                    asyncDetails = asyncDetailsFetch(asyncDetails)

                    stompClient.takeIf { state != BoldChatState.Finished }?.run {
                        connect(asyncDetails.stompUrl, asyncDetails.interval, timeouts)
                    }
                } catch (e: ErrorException) {
                    val code = e.error.errorCode.toIntOrNull() ?: -101
                    val message = e.error.description() ?: e.error.reason
                    val reason = if (code != 503) UnavailableReason.Error else UnavailableReason.ServiceUnavailable

                    state = BoldChatState.Error
                    listener?.error(code, message, reason)
                }
            }
        }
    }

    /**
     * Needs both the ChatActive state and a live connection.
     */
    fun isChatActive(): Boolean = state == BoldChatState.ChatActive && stompClient.isConnected()

    fun onHistoryReceived(data: ArrayList<StatusContent>?) {
        Log.v("AsyncSession", "onHistory:  received history response")

        syncLock.withLock {
            Log.d("AsyncSession", "*** onHistory: running under locked syncLock")

            // Nulling the timer means a later history response with no get-history job pending is
            // treated as late and ignored.
            historyTimeoutJob?.cancel()
            historyTimeoutJob = null

            finishHistoryFetch()
        }

        Log.d("AsyncSession", "*** onHistory: syncLock unlocked")
    }
}
