/*
 * Connects the BoldChat live-chat library to the conversation UI. The handler owns one BoldChat
 * instance, starts and closes its session, and receives the library's callbacks as its
 * BoldChatListener. Those callbacks become state, message, status, tracking, queue and error
 * events through passEvent and passStateEvent. Outgoing text, typing notices, form submissions and
 * file uploads flow the other way, into the session's chat. post and submitForm return silently
 * while boldChat or its session is null. Sent messages are remembered by a generated id, so the
 * server's echo becomes a delivery status instead of a new incoming message.
 */
package com.welrolix.convesationui.bold

import android.content.Context
import android.util.Log
import android.util.Xml
import lib.livechat.bold.BoldChat
import lib.livechat.bold.BoldChatListener
import lib.livechat.bold.core.model.ChatEndInfo
import lib.livechat.bold.core.model.ChatInfo
import lib.livechat.bold.core.model.UnavailableInfo
import lib.livechat.bold.core.visitor.api.Form
import lib.livechat.bold.core.visitor.api.MessageListener
import lib.livechat.bold.core.visitor.api.OutgoingMessage
import lib.livechat.bold.core.visitor.api.PostChatCallback
import lib.livechat.bold.core.visitor.api.PostChatForm
import lib.livechat.bold.core.visitor.api.PreChatForm
import lib.livechat.bold.core.visitor.api.SendMessageCallback
import lib.livechat.bold.core.visitor.api.UnavailabilityCallback
import lib.livechat.bold.core.visitor.api.UnavailabilityForm
import sdk.chat.forms.model.data.FormData
import sdk.ui.events.AccountInfoEvent
import sdk.core.model.Chatter
import com.welrolix.sdkcore.utils.ErrorEvent
import sdk.ui.events.MessageEvent
import lib.livechat.events.MessageStatusEvent
import lib.livechat.events.QueuePositionEvent
import com.welrolix.sdkcore.utils.StateEvent
import lib.livechat.events.SubmissionData
import lib.livechat.events.SubmissionEvent
import lib.livechat.events.TrackingEvent
import com.welrolix.sdkcore.model.UploadInfo
import lib.livechat.events.UploadParams
import sdk.core.upload.UploadResult
import lib.livechat.events.UploadingEvent
import sdk.ui.events.UserActionEvent
import sdk.engine.model.Account2
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider
import lib.sdk.chat.kit.messages.types.ReceivedMessage
import lib.sdk.chat.kit.messages.types.TextMessage
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatEvent
import lib.util.strings.format.truncated
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.welrolix.convesationui.bold.model.BoldAccount
import com.welrolix.convesationui.parseErrorCode
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.handlers.BaseChatHandler
import com.welrolix.sdkcore.model.StatementScope
import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.abs
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class BoldChatHandler(context: Context, account: BoldAccount): BaseChatHandler(), BoldChatListener {

    companion object {
        const val TAG_BoldChatHandler = "BoldChatHandler"
        const val UseHackToEndChat = true

        /**
         * One parser is created on first use and shared by every isHtml call; each call resets its
         * input before reading.
         */
        private val xmlParser: XmlPullParser by lazy { Xml.newPullParser() }

        /**
         * Returns true when the parser reads the first token of the text without throwing
         * XmlPullParserException; only that exception maps to false.
         */
        fun isHtml(html: String) : Boolean {
            return try {
                xmlParser.apply {
                    setInput(StringReader(html))
                    next()
                    eventType
                }
                true
            } catch (e: XmlPullParserException) {
                false
            }
        }
    }

    /**
     * Maps each generated message id, as a string, to the message given to post. An entry is
     * removed when messageReceived sees its id, and the whole map is cleared on chatEnded and
     * destruct.
     */
    private val sentMessages: MutableMap<String, ChatMessage> = LinkedHashMap()

    /**
     * Held weakly so the handler does not keep a context alive. startChat reports
     * context_not_valid once the context has been collected, and a context_attached_to_chat_window
     * state event replaces it.
     */
    private var wContext: WeakReference<Context>

    /**
     * Must be assigned before isEnabled runs, and uploadFile calls isEnabled first; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    override lateinit var configurationProvider: ConfigurationProvider

    /**
     * Created by the first successful startChat and kept after that. destruct and endChat leave
     * the object in place, so a later startChat only calls connect on it.
     */
    private var boldChat: BoldChat? = null

    init {
        this.wContext = WeakReference(context)
    }

    /**
     * startChat merges new account data into this through update, and visitorInfoUpdated sends it
     * whole in an AccountInfoEvent.
     */
    var account: BoldAccount = account

    override val scope: StatementScope
        get() = StatementScope.BoldScope

    override val isLiveChat: Boolean
        get() = true

    /**
     * Removes the session's chat listener from all four listener roles on the chat, then resets
     * and drops the session. Last, it clears the library's weak reference to this handler.
     */
    override fun destruct() {
        super.destruct()

        Log.d(TAG_BoldChatHandler, ":destruct")
        sentMessages.clear()

        boldChat?.let {
            Log.d("BoldChat",":destruct")
            it.session?.let { s->
                s.callback = null
                s.chat?.let { c ->
                    c.removeChatListener(s.chatListener)
                    c.removeVisitorListener(s.chatListener)
                    c.removeMessageListener(s.chatListener)
                    c.removeStateListener(s.chatListener)
                }
            }
            it.session?.reset()
            it.session = null
            it.listenerRef?.clear()
        }
    }

    /**
     * When clearListener is true, the library's weak reference to this handler is cleared before
     * close is called.
     */
    override fun endChat(clearListener: Boolean) {
        if (clearListener) {
            boldChat?.listenerRef?.clear()
        }
        boldChat?.close()
    }

    /**
     * The submission data must be a String naming the form type, or the cast throws. An unmatched
     * name gives an event with an empty name. Nothing is sent when no listener is set.
     */
    override fun formSubmissionResult(submissionData: SubmissionData) {
        listener?.let {
            val submitEventName = when(submissionData.data as String) {
                "PostChatForm" -> "prechatSubmission"
                "UnavailabilityForm" -> "unavailabilitySubmission"
                else ->  ""
            }
            it.handleEvent("data", SubmissionEvent(submitEventName, submissionData))
        }
    }

    fun getBranding(brandingKey: String, defaultValue: String?): String {
        val value = boldChat?.let { it.session?.resolveBranding(brandingKey, defaultValue) }
        // With no session, or no resolved value, the default is returned, or the key itself when
        // no default is given.
        return value ?: defaultValue ?: brandingKey
    }

    /**
     * For state events, only context_attached_to_chat_window with a Context payload is acted on:
     * it is forwarded to the library, and its context replaces the stored one. Every other state
     * event is dropped here and does not reach the base class. Only userTyping user actions go to
     * the library; other actions and event names use the base handling.
     */
    override fun handleEvent(name: String, event: ChatEvent) {
        when(name) {
            "state" ->  {
                (event as? StateEvent)?.apply {
                    if (state == "context_attached_to_chat_window" && data is Context) {
                        boldChat?.handleEvent(name, this)
                        wContext = WeakReference(data as Context)
                    }
                }
            }
            "user_action" -> {
                if ((event as? UserActionEvent)?.action ==  "userTyping") {
                    boldChat?.handleEvent(name, event)
                } else {
                    super.handleEvent(name, event)
                }
            }
            else -> super.handleEvent(name, event)
        }
    }


    /**
     * Only file_upload_ftr has a chat-window setting key. Example: the UI default is false and the
     * settings hold EnableFileTransfer="True". toBoolean ignores case, so the default becomes
     * true, and the configuration provider decides with that default. A setting such as "1" yields
     * false. Other feature names use the UiConfigurations default alone.
     */
    override fun isEnabled(featureName: String): Boolean {

        val key = when (featureName) {
            "file_upload_ftr" -> "EnableFileTransfer"
            else -> ""
        }

        var default = UiConfigurations.FeaturesDefaults.isEnabled(featureName)
        if (key.isNotEmpty()) {
            // the chat window settings may override the feature default
            boldChat?.let { it.session?.chat?.settings?.values }?.get(key)?.let {  default = it.toBoolean() }
        }

        return configurationProvider.isEnabled(featureName, default)
    }

    /**
     * Passes the text as a TextMessage with no completion callback. Unlike messageReceived, it
     * does no sentMessages lookup and no HTML check.
     */
    override fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String) {
        Log.d(TAG_BoldChatHandler,"messageArrived{$messageId:$sender:${message.truncated()}}")
        val msg = TextMessage().apply {
            sId = messageId
            text = message
            this.timestamp = timestamp
            scope = this@BoldChatHandler.scope
        }

        passEvent(MessageEvent(msg, null))
    }

    /**
     * Nothing happens unless a session exists and is active.
     */
    override fun post(message: ChatMessage) {
        boldChat?.let {
            it.session?.let { session ->
                if (session.isActive) {
                    // this text ends the chat instead of being sent
                    if (message.text.equals("bye bye bold", true))
                        it.close()
                    else {
                        val text = message.text
                        Log.d("BoldChat","BoldChat: postMessage $text")
                        var messageId = 0L
                        session.chat?.let { chat ->
                            messageId = abs(chat.random.nextLong() + 1)
                            val params = chat.newParams().apply {
                                put("ChatMessageID", messageId)
                                put("Name", chat.visitorName)
                                put("Message", text)
                            }
                            val outgoing = OutgoingMessage(
                                text,
                                messageId,
                                Date(),
                                PersonType.Visitor,
                                chat.visitorName
                            )
                            chat.sendRequest("sendMessage", params, SendMessageCallback(chat, params), false)

                            // Every registered message listener gets the outgoing message at once,
                            // after the send request is issued. The keys are copied into a set
                            // while the map's lock is held, so a listener that changes the map
                            // during onMessage does not disturb the loop.
                            synchronized(chat.messageListeners) {
                                val array = HashSet<MessageListener>(chat.messageListeners.keys)
                                for (iterator in array) {
                                    iterator.onMessage(outgoing)
                                }
                            }
                        }
                        sentMessages[messageId.toString()] = message
                    }
                }
            }
        }
    }

    override fun startChat(accountData: Account2?) {
        // Account data, when given, is merged in before the session options are built from the
        // account.
        accountData?.let { this.account.update(it) }

        wContext.get()?.let {
            if (boldChat != null) {
                boldChat?.connect()
            } else {
                val bold = BoldChat().apply {
                    info = account.info()
                    listenerRef = WeakReference(this@BoldChatHandler)

                    try {
                        // Asks for branding values and chat-window settings, which getBranding and
                        // isEnabled read later. Secured is taken from the account info and must be
                        // a String or null, or the cast throws.
                        createSession(it, account.apiKey(), mapOf(
                                "IncludeBrandingValues" to "true",
                                "IncludeLayeredBrandingValues" to "true",
                                "IncludeChatWindowSettings" to "true",
                                "Secured" to info.get("Secured") as String?,
                        ))
                    } catch (e: IllegalStateException) {
                        Log.e(TAG_BoldChatHandler, "failed to create bold session")
                        passEvent(ErrorEvent("chat_start_error", "Failed to create chat session, check provided apiKey."))
                        // This return leaves startChat itself, so boldChat stays null and the next
                        // startChat builds a new instance.
                        return
                    }

                    connect()
                }
                // Assigned only after createSession succeeded and connect was called.
                boldChat = bold
            }
        } ?: let { passEvent(ErrorEvent("context_not_valid", "Context in not available, can't start chat")) }
    }


    override fun chatAccepted(timestamp: Long, operator: Chatter) {
        passStateEvent("accepted", operator)
    }

    override fun chatCreated() {
    }

    override fun chatCreated(info: ChatInfo?) {
        passStateEvent("created", info)
    }

    /**
     * chatStarted sets the started flag; chatEnded and chatUnavailable clear it. Because
     * sentMessages is emptied here, an echo that arrives after the chat ended is treated as a new
     * incoming message.
     */
    override fun chatEnded(endInfo: ChatEndInfo?) {
        setChatStarted(false)
        sentMessages.clear()
        passStateEvent("ending", endInfo)
    }

    override fun chatStarted() {
        setChatStarted(true)
        passStateEvent("started")
    }

    override fun chatUnavailable(info: UnavailableInfo?) {
        setChatStarted(false)
        passStateEvent("Unavailable", info)
    }

    override fun error(code: Int, s: String?, errorData: Any?) {
        passEvent(ErrorEvent(parseErrorCode(code, "live_chat_error"), s, errorData))
    }

    /**
     * A message whose id is in sentMessages is the server's echo of a post. It is removed and
     * reported as status 1 for the original message. Otherwise, text the XML parser accepts
     * returns with no event, and anything else becomes a ReceivedMessage whose event callback
     * later reports status 1 for it.
     */
    override fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String) {
        val sentMessage: ChatMessage? = sentMessages.remove(messageId)
        passEvent(sentMessage?.let {
            MessageStatusEvent(it.sId, 1, it)
        } ?: let {
            if (isHtml(message)) return
            ReceivedMessage(message, timestamp, scope).let { msg ->
                MessageEvent(msg) { passEvent(MessageStatusEvent(msg.sId, 1, msg)) }
            }

        })
    }

    override fun operatorChanged(chatter: Chatter) {
        passEvent(TrackingEvent("operator_changed", scope, chatter))
    }

    override fun operatorTyping(isTyping: Boolean) {
        Log.d(TAG_BoldChatHandler,"got operatorTyping event [$isTyping]")
        passEvent(TrackingEvent("operator_typing", scope, isTyping))
    }

    override fun queuePositionUpdate(queuePosition: Int, isPriority: Boolean) {
        passEvent(QueuePositionEvent(queuePosition, isPriority, StatementScope.BoldScope))
    }

    override fun visitorInfoUpdated() {
        passEvent(AccountInfoEvent(this.account))
    }

    /**
     * Returns silently when there is no BoldChat, session or chat. Form types other than the three
     * handled here are ignored.
     */
    fun submitForm(form: Form) {

        val chat: BoldChat = boldChat ?: return

        val chatSession = chat.session ?: return

        when (form) {
            is PreChatForm -> chatSession.chat?.let { chat ->
                chat.PreChatCallback(chatSession.chatListener).let { callback ->
                    chat.newParams().apply {
                        // The queue token is included only when the chat has one.
                        chat.queueToken?.let {
                            put("QueueToken", it)
                        }

                        FormData().apply {
                            form.fields.forEach {
                                val name = it.name
                                val value = it.value
                                // Pre-chat fields need a non-null, non-empty name and a non-null
                                // value, so empty answers are still sent.
                                if (name != null && value != null && name.isNotEmpty()) {
                                    add(name, value)
                                }
                            }
                            put("Data", this)
                        }

                        chat.sendRequest("submitPreChat", this, callback, false)
                    }
                }
            }
            is PostChatForm -> chatSession.chat?.let { chat ->
                PostChatCallback(chat, chatSession.chatListener, form).let { callback ->
                    chat.newParams().apply {
                        FormData().apply {
                            form.fields.forEach {
                                val name = it.name
                                val value = it.value
                                // Unlike pre-chat, post-chat fields with an empty value are left
                                // out.
                                if (name != null && value != null && name.isNotEmpty() && value.isNotEmpty()) {
                                    add(name, value)
                                }
                            }
                            put("Data", this)
                        }
                        chat.sendRequest("submitPostChat", this, callback, false)
                    }
                }
            }
            is UnavailabilityForm -> chatSession.chat?.let { chat ->
                UnavailabilityCallback(chat, chatSession.chatListener) .let { callback ->
                    chat.newParams().apply {
                        // Only fields named email, subject and body are mapped, to From, Subject
                        // and Body. Their values are put even when null, and other fields are
                        // ignored.
                        form.fields.forEach {
                            when (it.name) {
                                "email" -> put("From", it.value)
                                "subject" -> put("Subject", it.value)
                                "body" -> put("Body", it.value)
                            }
                        }
                        chat.sendRequest("submitUnavailableEmail", this, callback, false)
                    }
                }
            }
        }
    }

    override fun uploadFile(uploadInfo: UploadInfo, onResult: ((UploadResult) -> Unit)?) {

        // Runs before any session check: when file upload is off, the listener gets an
        // upload_error and no upload starts.
        if (!isEnabled("file_upload_ftr")) {
            Log.e(TAG_BoldChatHandler, "!!! Got upload request while feature is disabled. NRError.UploadError is passed.")
            listener?.handleEvent("error", ErrorEvent(ChatError(
                "upload_error",
                "illegal_state_error",
                "Got upload request while feature is disabled."))
            )
            return
        }

        uploader?.let {
            // The uploader is used only while the session is active. Otherwise the call ends with
            // no event, and onResult is never invoked.
            val uploader = if (boldChat?.let { it.session?.let { it.isActive } } == true) it else null

            if (uploader != null) {
                var params: UploadParams? = null
                // Reached only after boldChat was seen non-null just above. If the session has no
                // chat, params stays null and the upload starts without them.
                boldChat!!.session?.chat?.let { chat ->
                    params = UploadParams().apply {
                        chatId = chat.chatId.toString()
                        visitorId = chat.visitorId.toString()
                        accountId = chat.account.details.accountId.toString()
                        accountName = chat.account.details.accountName ?: ""
                        sessionKey = chat.sessionKey.toString()
                    }
                }

                // Progress percentages go to the listener as an UploadingEvent for this upload;
                // the final result goes to onResult.
                uploader.startUpload(
                    uploadInfo,
                    params,
                    { percentage -> listener?.handleEvent("upload", UploadingEvent(percentage, uploadInfo)) },
                    onResult)
            }
        }
    }
}
