/*
 * Wraps a chat client's Chat in a session that tracks a BoldChatState, forwards chat events to one
 * ChatCallback, and runs a background pinger. Builder.build creates the session, fills in the
 * user-agent info and the SessionInfo, and stores the callback. The library then reports through
 * ChatListener: onChatCreated stores the chat, attaches the listener and starts ChatPinger, and
 * later events move state through ChatActive, ChatInactive, ChatEnding and Finished. endChat, the
 * companion's error helper and the form results all lead to reset, which stops the pinger and
 * drops the chat. The pinger coroutine runs on Dispatchers.Default and reads and writes state and
 * chat without any lock.
 */
package com.garrilio.bold.boldchat.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import lib.chat.Typer
import lib.chat.client.core.callbacks.ChatCallback
import lib.chat.client.core.visitor.api.Chat
import lib.chat.client.core.visitor.api.ChatEndForm
import lib.chat.client.core.visitor.api.ChatEndListener
import lib.chat.client.core.visitor.api.ChatErrorListener
import lib.chat.client.core.visitor.api.ChatMessage
import lib.chat.client.core.visitor.api.ChatStartListener
import lib.chat.client.core.visitor.api.ChatStateListener
import lib.chat.client.core.visitor.api.FinishChatHandler
import lib.chat.client.core.visitor.api.FormListener
import lib.chat.client.core.visitor.api.MessageListener
import lib.chat.client.core.visitor.api.PingChatHandler
import lib.chat.client.core.visitor.api.PostChatForm
import lib.chat.client.core.visitor.api.PreChatForm
import lib.chat.client.core.visitor.api.QueueListener
import lib.chat.client.core.visitor.api.SessionInfo
import lib.chat.client.core.visitor.api.TypingListener
import lib.chat.client.core.visitor.api.UnavailabilityListener
import lib.chat.client.core.visitor.api.UnavailableForm
import lib.chat.client.core.visitor.api.transport.UserAgentInfo
import lib.chat.forms.FormResult
import com.welrolix.sdkcore.utils.ChatError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.garrilio.core.UnavailableReason

/**
 * The constructor is private, so instances come only from Builder.build.
 */
internal class ClearBoldChatSession private constructor(
    val apiKey: String,
    var context: Context
) {
    /**
     * Set by Builder; currentSession prefers the chat's own sessionInfo once a chat exists and
     * falls back to this.
     */
    var session: SessionInfo? = null
    var chat: Chat? = null
    /**
     * Id of the last operator typer announced through operatorChanged; onTyperUpdate announces a
     * typer only when its id differs from this.
     */
    var lastTyperId: Long? = null
    private var callback: ChatCallback? = null
    /**
     * Makes onChatUpdated send chatAccepted once per chat; reset clears it for the next chat.
     */
    var chatAccepted = false
    /**
     * Builder stores its settings map here; getBranding reads the chat's brandingValues by
     * default, not this field.
     */
    var brandings: Map<String, String?>? = null

    var state: BoldChatState = BoldChatState.Idle
    /**
     * pingChat keeps looping only while this field still refers to the same pinger instance.
     */
    var pinger = ChatPinger()

    val chatListener = ChatListener()

    /**
     * The pinger is stopped on every path. Operator or Visitor reasons on an active session set
     * ChatEnding and either ask for the unavailable form (no answer yet) or send finishChat. Any
     * other reason acts only when state is ChatActive: it marks the session inactive and reports
     * onChatEnded with no form and no chat. For example, Disconnected from the heartbeat check
     * while ChatActive takes the second branch.
     */
    fun endChat(endedReason: EndedReason) {
        Log.d(ClearBoldChatSession::class.java.simpleName, "Got endChat request chatState = $state")
        val chatStarted = endedReason === EndedReason.Operator || endedReason === EndedReason.Visitor
        pinger.stop()
        if (chatStarted && isActive) {
            state = BoldChatState.ChatEnding
            // A chat that no operator has answered is closed through the answer-timeout
            // unavailable form instead of finishChat.
            if (chat?.answered == null) {
                chat?.requestUnavailableForm(UnavailableReason.answerTimeout, chatListener)
            } else {
                Log.d(ClearBoldChatSession::class.java.simpleName, "finishing chat session")
                chat?.apply {
                    val meta = baseParams()
                    meta["ClientID"] = clientId
                    // The socket and poller are stopped before finishChat goes out;
                    // FinishChatHandler gets chatListener, so the outcome comes back through its
                    // callbacks.
                    socket?.markFinished(true)
                    poller?.stopped = true
                    sendRequest("finishChat", meta, FinishChatHandler(this, chatListener), true)
                }
            }
        } else if (!chatStarted && state === BoldChatState.ChatActive) {
            Log.d(ClearBoldChatSession::class.java.simpleName, "chat was ended by system (error)")
            markInactive("chat was ended by system (error)")
            callback?.onChatEnded(endedReason, null, null)
        }
    }

    /**
     * If there is a callback and a chat, chatListener is added to the chat's four listener maps,
     * each under its own lock. Called from build, the registration is skipped because no chat
     * exists yet. Called again from onChatCreated, it attaches the listener to the new chat. A
     * null callback leaves the chat's existing registrations in place.
     */
    fun setCallback(callback: ChatCallback?) {
        this.callback = callback
        callback?.let {
            chat?.apply {
                synchronized(stateListeners) {
                    stateListeners.put(chatListener, null)
                }
                synchronized(messageListeners) {
                    messageListeners.put(chatListener, null)
                }
                synchronized(typingListeners) {
                    typingListeners.put(chatListener, null)
                }
                synchronized(queueListeners) {
                    queueListeners.put(chatListener, null)
                }
            }
        }
    }

    /**
     * State is left unchanged here; the callers set Finished first where they need it.
     */
    fun reset() {
        pinger.stop()
        chat = null
        chatAccepted = false
    }

    /**
     * A missing or empty value falls back to defaultValue, and then to the key itself. For
     * example, with "k" mapped to "" and defaultValue "x", the result is "x"; with the same map
     * and defaultValue null, the result is "k".
     */
    fun resolveBranding(brandingKey: String, defaultValue: String?, brandings: Map<String, String?>?): String {
        return brandings?.get(brandingKey)?.ifEmpty { defaultValue } ?: defaultValue ?: brandingKey
    }

    fun markInactive(reason: String) {
        Log.i(ClearBoldChatSession::class.java.simpleName, "Chat got Inactive due to: $reason")
        state = BoldChatState.ChatInactive
    }

    /**
     * Also true for ChatInactive, so endChat after an answer timeout still takes the ending
     * branch.
     */
    val isActive: Boolean
        get() = chat?.isOpen() == true || state === BoldChatState.ChatActive || state === BoldChatState.ChatInactive

    /**
     * The single listener the chat reports to; each handler translates a library event into state
     * changes and ChatCallback calls.
     */
    inner class ChatListener : MessageListener, FormListener, UnavailabilityListener, ChatErrorListener,
        ChatStateListener, ChatEndListener, TypingListener, QueueListener, ChatStartListener {
        /**
         * Acts only after the chat is answered and only for operator typers. The typing flag is
         * forwarded every time. operatorChanged fires only for a new typer id and not while
         * ending. For example, two updates for operator id 5 give two operatorTyping calls and one
         * operatorChanged.
         */
        override fun onTyperUpdate(typer: Typer) {
            chat?.apply {
                var t: Typer? = null
                if (answered != null) {
                    if (typer.personType === PersonType.Operator && (lastTyperId == null || lastTyperId != typer.id)) {
                        if (state !== BoldChatState.ChatEnding) {
                            lastTyperId = typer.id
                            t = typer
                        }
                    }
                    if (typer.personType === PersonType.Operator) {
                        val value = typer.typing
                        callback?.apply {
                            operatorTyping(value)
                            t?.let {
                                operatorChanged((resolveOperatorName(it)))
                            }
                        }
                    }
                }
            }
        }

        /**
         * An ended chat triggers endChat only while the state is ChatActive. On an answered active
         * chat, the first update sends chatAccepted and later updates forward only the operator's
         * typing flag.
         */
        override fun onChatUpdated(chat: Chat) {
            Log.v(
                ClearBoldChatSession::class.java.simpleName,
                "chatState = $state"
            )
            if (chat.ended != null) {
                if (state === BoldChatState.ChatActive) {
                    endChat(chat.endedReason)
                }
            } else if (state === BoldChatState.ChatActive && chat.answered != null) {
                val operatorTyper = chat.typers.values.find {
                    it?.personType == PersonType.Operator
                }
                if (!chatAccepted) {
                    chatAccepted = true
                    callback?.apply {
                        // The answered field is checked non-null by the branch condition.
                        val time = chat.answered!!.time

                        // When no operator typer is known yet, a bare operator Typer is used, so
                        // the name comes from branding or its fallback name.
                        val operator = resolveOperatorName(operatorTyper ?: Typer(PersonType.Operator))
                        chatAccepted(time, operator)
                    }
                    // operatorChanged is sent only for a real typer, never for the placeholder.
                    operatorTyper?.apply {
                        callback?.operatorChanged(this)
                    }
                } else {
                    operatorTyper?.typing?.let {
                        callback?.operatorTyping(it)
                    }
                }
            }
        }

        override fun onChatActivated() {
            state = BoldChatState.ChatActive
            callback?.onChatStarted()
        }

        /**
         * Messages from person types other than Operator and Visitor are dropped.
         */
        override fun onMessage(message: ChatMessage) {
            if (callback != null && message.personType == PersonType.Operator) {
                callback!!.onOperatorMessage(
                    message.id,
                    message.text,
                    message.name,
                    message.created
                )
            }
            if (callback != null && message.personType == PersonType.Visitor) {
                callback!!.onVisitorMessage(
                    message.id,
                    message.text,
                    message.name,
                    message.created
                )
            }
        }

        override fun onMessageUpdated(message: ChatMessage) {
            // do nothing
        }

        /**
         * A form with no fields is passed on as null.
         */
        override fun onChatUnavailable(unavailableReason: UnavailableReason, form: UnavailableForm?, chat: Chat) {
            if ((form?.fields?.size ?: 0) > 0) {
                callback?.onChatUnavailable(unavailableReason, form, chat)
            } else {
                callback?.onChatUnavailable(unavailableReason, null, chat)
            }
        }

        override fun onPostChatSubmitted(postChatForm: PostChatForm) {
            state = BoldChatState.Finished
            reset()
            callback?.formSubmissionResult(
                FormResult("PostChatForm", null)
            )
        }

        /**
         * The failure reaches the callback as error code "-104" along with the library's message.
         */
        override fun onPostChatFailed(postChatForm: PostChatForm, message: String) {
            state = BoldChatState.Finished
            reset()
            callback?.formSubmissionResult(
                FormResult("PostChatForm", ChatError((-104).toString(), message))
            )
        }

        /**
         * The chat is stored before setCallback so that the listener is registered on it, and
         * before the pinger starts.
         */
        override fun onChatCreated(form: PreChatForm?, chat: Chat) {
            this@ClearBoldChatSession.chat = chat
            setCallback(callback)
            state = BoldChatState.Created
            callback?.onChatCreated(form, chat)

            pinger.start(chat)

            // A known, nonzero visitor id that differs from the chat's only logs a warning; the id
            // is overwritten on the next line anyway.
            if (currentSession()?.visitorId != 0L && currentSession()?.visitorId != chat.visitorId) {
                Log.w(ClearBoldChatSession::class.java.simpleName, "onChatCreated: something may be wrong, chat reference was changed")
            }
            currentSession()?.updateVisitorId(chat.visitorId)
            Log.i(
                ClearBoldChatSession::class.java.simpleName,
                "onChatCreated: Passing visitor info update for chatID = " + chat.chatId + " and visitorID = " + chat.visitorId
            )
            callback?.onVisitorInfoUpdated(chat.chatId, chat.visitorId)
        }

        override fun onUnavailabilityReceived(unavailableReason: UnavailableReason, form: UnavailableForm?, chat: Chat, brandings: Map<String, String?>) {
            this@ClearBoldChatSession.chat = chat
            onChatUnavailable(unavailableReason, form, chat)
        }

        /**
         * Passes the stored chat, which may be null here, because this event carries no chat.
         */
        override fun onChatUnavailableFailed(reason: UnavailableReason, status: Int, message: String) {
            Log.e(
                ClearBoldChatSession::class.java.simpleName,
                "onChatUnavailableFailed: failed to receive unavailability form due to \n" + message + "\nPassing unavailability event with message"
            )
            callback?.onChatUnavailable(reason, null, chat)
        }

        override fun onQueueUpdate(i: Int, isQueueStart: Boolean) {
            Log.d(
                ClearBoldChatSession::class.java.simpleName,
                "OnUpdateQueue: position in queue = $i"
            )
            callback?.queuePositionUpdate(i, isQueueStart)
        }

        /**
         * reason defaults to Unknown when the chat has none. Without an end form, only the current
         * chat is finished and reset, and a stale chat is just logged. The callback receives
         * onChatEnded in every case.
         */
        override fun onChatFinished(chat: Chat, clearBoldChatSessionCloseInfo: ChatEndForm?) {
            var reason = chat.endedReason ?: EndedReason.Unknown
            if (clearBoldChatSessionCloseInfo == null) {
                if (chat == this@ClearBoldChatSession.chat) {
                    state = BoldChatState.Finished
                    reset()
                } else {
                    Log.d("BOLD", "Chat context changed, onChatFinished context no longer valid.")
                }
            } else if (clearBoldChatSessionCloseInfo.fields["email"] != null) {
                getBranding("api#email#transcript")
            }

            callback?.onChatEnded(reason, clearBoldChatSessionCloseInfo, chat)
        }

        /**
         * Changes the given typer in place: an empty name is replaced by the operator branding, or
         * else by the typer's fallback name.
         */
        fun resolveOperatorName(operatorTyper: Typer): Typer {
            if (operatorTyper.name.isNullOrEmpty()) {
                operatorTyper.updateName(getBranding("api#chat#operator", operatorTyper.fallbackName()))
            }
            return operatorTyper
        }

        override fun onTextReceived(text: String) {
            // do nothing
        }

        /**
         * Error -100 is shown as the branded network-failure text, with the raw message as its
         * default.
         */
        override fun onChatError(i: Int, message: String) {
            session(this@ClearBoldChatSession, i, if (i == -100) getBranding(
                branding = "api#generic#network_failed",
                default = message,
                vars = chat?.brandingValues()) else message)
        }

        /**
         * A non-null code means failure and is reported as "-104". Unlike the post-chat handlers,
         * reset runs after the callback.
         */
        override fun onUnavailabilityFormSubmitted(i: Int?, message: String?) {
            state = BoldChatState.Finished
            callback?.formSubmissionResult(
                FormResult("UnavailabilityForm", i?.let {
                    ChatError((-104).toString(), message)
                })
            )
            reset()
        }

        /**
         * Marks the session inactive before the shared error path ends it.
         */
        override fun onChatStartFailed(i: Int, message: String) {
            markInactive("chat start failed")
            session(this@ClearBoldChatSession, i, message)
        }

        override fun onRequestFailed(i: Int, message: String) {
            session(this@ClearBoldChatSession, i, message)
        }
    }

    inner class ChatPinger {
        /**
         * Starts true; start sets it again, and stop clears it and cancels the job.
         */
        var running = true
        var pingJob: Job? = null
        /**
         * Zero makes the first loop pass ping at once.
         */
        var lastPingTime: Long = 0

        fun stop() {
            running = false
            pingJob?.cancel()
        }

        /**
         * Each pass pings when more than 30 s have passed since the last ping, checks the answer
         * timeout and the heartbeat, then sleeps. The sleep is 5 s before an answer and 30 s
         * after.
         */
        suspend fun pingChat(chat: Chat) {
            // the pinger only runs while the state ordinal is at most 6
            while (running && pinger === this@ChatPinger && state.ordinal <= 6) {
                val cur = System.currentTimeMillis()
                if (lastPingTime + 30_000 < cur) {
                    Log.d("BOLD", "Pinging Chat")
                    lastPingTime = cur
                    chat.apply {
                        val meta = baseParams().apply {
                            this["Closed"] = false.toString()
                        }
                        sendRequest("pingChat", meta, PingChatHandler(this, null), false)
                    }
                }
                // answerTimeout is in seconds. For example, a chat started at T with answerTimeout
                // 120 and no answer gets the unavailable form once the clock passes T + 120000 ms.
                if (state === BoldChatState.ChatActive && chat.answerTimeout > 0 && chat.started != null && chat.answered == null) {
                    if (System.currentTimeMillis() > chat.started!!.time + chat.answerTimeout * 1000) {
                        stop()
                        markInactive("answer timeout")
                        chat.requestUnavailableForm(UnavailableReason.answerTimeout, chatListener)
                    }
                }
                // Only an answered chat that has not ended is checked; a lost heartbeat ends it as
                // Disconnected.
                if (chat.started != null &&
                    chat.answered != null &&
                    chat.ended == null &&
                    chat.isHeartbeatExpired()
                ) {
                    Log.e("heartbeat", "chat had timedout, no heartbeat. Disconnecting...")
                    endChat(EndedReason.Disconnected)
                    stop()
                }
                delay(if (chat.answered != null) 30_000L else 5_000L)
            }
            Log.d("BOLD", "Chat pinger stopped")
        }

        /**
         * The job is launched on GlobalScope, so it is not tied to any Android lifecycle and ends
         * only through stop or the loop condition.
         */
        fun start(chat: Chat) {
            running = true
            pingJob = GlobalScope.launch(Dispatchers.Default) {
                pingChat(chat)
            }
        }
    }

    /**
     * Collects configuration before build; session is available only after build has run.
     */
    class Builder(private val apiKey: String) {
        lateinit var session: ClearBoldChatSession
        var extraParams: Map<String, Any>? = null
        var secured: Boolean = false
        var departmentId: Long = 0L
        var callback: ChatCallback? = null
        /**
         * Copied into the session's brandings field by build.
         */
        var settings = mapOf(
            "IncludeBrandingValues" to true.toString(),
            "IncludeChatWindowSettings" to true.toString(),
            "IncludeLayeredBrandingValues" to true.toString(),
            "Secured" to null
        )
        @SuppressLint("SetJavaScriptEnabled")
        fun build(context: Context): ClearBoldChatSession {
            // The session is created before the empty-key check, so an empty apiKey throws a
            // RuntimeException after construction.
            session = ClearBoldChatSession(apiKey, context)
            when {
                apiKey.isEmpty() -> throw RuntimeException("No API Key configured")
                else -> {
                    try {
                        val displayMetrics = context.resources.displayMetrics
                        // Produces a string such as "pkg/1.2 (1080x1920-420dpi)". An unknown
                        // package gives version "0", and any other failure only skips the extra
                        // info.
                        UserAgentInfo.appInfo =
                            context.packageName + "/" +
                              try {
                              context.packageManager.getPackageInfo(context.packageName, 128)
                                .versionName
                            } catch(err: PackageManager.NameNotFoundException){
                                android.util.Log.e("BOLD","Name not found",err)
                                "0"
                            } + " (" +
                              displayMetrics.widthPixels + "x" + displayMetrics.heightPixels +
                              "-" + displayMetrics.densityDpi + "dpi)"
                        UserAgentInfo.userAgent = null
                    } catch(err: Exception) {
                        android.util.Log.i("BOLD", "Failed to add some extra info to user agent string (non critical)", err)
                    }

                    // No chat exists yet, so this only stores the callback.
                    session.setCallback(callback)
                    session.brandings = settings
                    session.session = SessionInfo(session.apiKey).apply {
                        extraParams = this@Builder.extraParams
                        secured = this@Builder.secured
                        (this@Builder.extraParams?.get("language") as? String)?.let {
                            language = it
                        }
                        updateVisitorId(departmentId)
                        // Only a Long value under "department" is used; any other type, or no
                        // value, gives 0.
                        department = this@Builder.extraParams?.get("department") as? Long ?: 0L
                    }
                    return session
                }
            }
        }
    }

    companion object {
        /**
         * The shared error path reports the error, ends the chat, then resets. Code -100 ends it
         * as Disconnected and any other code as Unknown.
         */
        private fun session(session: ClearBoldChatSession, i: Int, message: String) {
            session.apply {
                callback?.onError(i, message)
                endChat(if (i == -100) EndedReason.Disconnected else EndedReason.Unknown)
                reset()
            }
        }

        /**
         * Returns the chat's sessionInfo when a chat exists, otherwise the session set by Builder.
         */
        fun ClearBoldChatSession.currentSession(): SessionInfo? {
            return chat?.sessionInfo ?: session
        }

        /**
         * By default, branding values come from the current chat, or none if there is no chat.
         */
        fun ClearBoldChatSession.getBranding(branding: String, default: String? = null, vars: Map<String, String?>? = chat?.brandingValues()): String {
            return resolveBranding(branding, default, vars)
        }

    }
}
