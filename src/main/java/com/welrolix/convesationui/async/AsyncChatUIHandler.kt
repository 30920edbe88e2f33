/*
 * Drives the UI for an asynchronous chat, built on an AsyncSession that this handler creates with
 * auto-reconnect and registers itself on as listener. startChat loads the account's details into
 * the session, and the session then calls back here as the chat is created, started, reconnected
 * or ended, or as messages and errors arrive. The handler reacts by enabling or disabling input,
 * injecting chat elements and system messages, and passing events. The postMissedFetch action is
 * shared state: chatStarted or chatReconnected sets it before fetching missed messages, and
 * onMissedFetched runs it only on status 0. Session details are copied into the account info, and
 * an event is passed only when something changed.
 */
package com.welrolix.convesationui.async

import android.content.Context
import android.util.Log

import com.garrilio.async.AsyncSession
import com.garrilio.async.stompclient.okhttpstompclient.OkStompClient
import com.garrilio.bold.boldchat.core.BoldChatState
import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.LiveChatUIHandler
import com.welrolix.convesationui.R
import com.welrolix.convesationui.getUnavailableMessage
import com.welrolix.convesationui.parseErrorCode
import com.welrolix.convesationui.structure.AccountListenerEvent
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.model.StatementScope

import lib.accounts.async.info.LastReceivedMessageId
import lib.accounts.async.info.SenderId
import lib.accounts.async.info.userInfo
import sdk.chat.async.model.AsyncDetails
import lib.integration.async.core.AsyncSessionListener
import lib.integration.async.core.MessageErrorInfo
import sdk.ui.events.AccountInfoEvent
import lib.integration.events.ChatUnavailableEvent
import com.welrolix.sdkcore.utils.ErrorEvent
import com.welrolix.sdkcore.utils.StateEvent
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.utils.ChatNotification
import lib.sdk.core.model.ErrorModel
import com.welrolix.nanoengine.Account
import com.welrolix.nanoengine.model.session.AccountInfo
import lib.sdk.engine.conversation.model.statements.IncomingMessage
import lib.livechat.bold.core.visitor.api.OutgoingMessage
import lib.sdk.engine.conversation.providers.ConfigurationHolder
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider
import lib.utils.kotlin.ext.castAs
import lib.utils.kotlin.ext.handler
import lib.utils.kotlin.ext.takeIfChanged

class AsyncChatUIHandler(context: Context, val account: AsyncAccount) : LiveChatUIHandler(context), AsyncSessionListener {

    /**
     * Action run after a successful missed-message fetch. It starts as onChatStarted, is replaced
     * by chatStarted and chatReconnected, and is set to null in destruct so a late fetch result
     * runs nothing.
     */
    private var postMissedFetch: (() -> Unit)? = ::onChatStarted
    /**
     * The listener is attached at construction, so every session callback reaches this handler.
     */
    internal var asyncSession = AsyncSession(OkStompClient().apply { autoReconnect = AutoReconnectionSupport }).apply {
        sessionListener = this@AsyncChatUIHandler
    }

    /**
     * This is lateinit, so isEnabled throws UninitializedPropertyAccessException if it is called
     * before setConfigurationProvider.
     */
    override lateinit var configurationProvider: ConfigurationProvider

    override fun chatCreated() {

        // Input stays disabled while waiting for the chat to be accepted
        enableChatInput(true, ChatInputData().apply { setInputEnabled(false) })
        // onResume looks for a stored "created" state to restart waiting for acceptance after a
        // pause.
        passStateEvent("created")
        waitAcceptance()
    }

    override fun getScope(): StatementScope = StatementScope.AsyncScope

    override fun onResume() {
        super.onResume()
        // If nothing is stored, the cast yields null and no wait is restarted.
        val stateEvent = getStateStorage().get("StateEvent") as String?
        if(stateEvent == "created") {
            waitAcceptance()
        }
    }

    override fun chatStarted() {
        Log.v(TAG, "chatStarted: activating fetch missed messages")

        // The chat log is sent as a user message with a null message id.
        requestChatLog {  chatLog ->
            asyncSession.sendUserMessage(null, System.currentTimeMillis(), chatLog)
        }

        // Assigned before fetchMissed, so the onMissedFetched callback finds the started action.
        postMissedFetch = {
            onChatStarted()
        }

        fetchMissed()

    }

    override fun onMissedFetched(status: Int) {
        Log.d(TAG, "onMissedFetched: fetch status = $status")

        waiting(false)

        // On a non-zero status the loader is still hidden, but the post-fetch action is not run
        // and the chat is not marked ready.
        if(status == 0) {
            postMissedFetch?.invoke()
        }
    }

    override fun chatReconnected() {
        Log.d(TAG, "chatReconnected:")
        postMissedFetch = {
            onChatReady("reconnected")
        }
        // On reconnect the fetch runs without showing the loader.
        fetchMissed(false)
    }

    override fun setConfigurationProvider(provider: ConfigurationProvider): ConfigurationHolder? {
        this.configurationProvider = provider
        return null
    }

    private fun fetchMissed(loader: Boolean = true) {

        if(loader) {
            waiting(true)
        }
        asyncSession.fetchMissed()
    }

    private fun onChatReady(source: String) {

        Log.d(TAG, "onChatReady: $source")

        // A stored state other than "started" re-enables the input
        (getStateStorage().get("StateEvent") as String?)?.let { if(it != "started") it else null }?.let {
            enableChatInput(true, ChatInputData().apply { setInputEnabled(true) })
        }

        updateChatAcceptanceUI()

        passStateEvent(source)

        passAsyncChatSessionUpdate()
    }

    private fun onChatStarted() {
        Log.v(TAG, "onChatStarted: ")

        onChatReady("started")

        // Uses the session's branding text, falling back to the string resource.
        injectSystemMessage(getBranding("api#prechat#start", context?.getString(R.string.async_chat_start)))

    }

    override fun lastReceivedIdUpdate(id: String) {
        Log.d(TAG, "lastReceivedIdUpdate: got last agent message update: $id")
        // Stored in the account info first, then account listeners get the new value under the
        // "lastReceivedMessageId" key.
        account.info().LastReceivedMessageId = id
        passEvent(AccountListenerEvent { it?.onConfigUpdate(account, "lastReceivedMessageId", id) })
    }

    private fun passAsyncChatSessionUpdate() {
        val details = asyncSession.getAsyncDetails()
        Log.d(TAG, "passAsyncChatSessionUpdate: $details")
        // For example, if only the sender id differs, syncDetails returns true and one
        // AccountInfoEvent is passed; if nothing differs, no event is passed.
        if(syncDetails(account.info(), details)) {
            passEvent(AccountInfoEvent(account))
        }
    }

    /**
     * Each of the three fields is written back only when takeIfChanged yields a value, and edited
     * records whether any field was written.
     */
    private fun syncDetails(accountInfo: AccountInfo, details: AsyncDetails): Boolean {
        var edited = false

        accountInfo.SenderId.takeIfChanged { details.senderId }?.let {
            accountInfo.SenderId = it
            edited = true
        }

        accountInfo.userInfo.takeIfChanged { details.userProfile }?.let { profile ->
            accountInfo.userInfo = profile
            edited = true
        }

        accountInfo.LastReceivedMessageId.takeIfChanged { details.lastReceivedId }?.let {
            accountInfo.LastReceivedMessageId = it
            edited = true
        }
        return edited
    }

    private fun updateChatAcceptanceUI() {

        getChatDelegate()?.handler { chatDelegate ->
            chatDelegate.notify(ChatNotification("on_chat_accepted"))

            getOnChatbarDataChanged()?.invoke(getStoredChatbarData()?.applyEndChatData())
        }
    }

    override fun chatEnded(endedReason: EndedReason) {

        // When paused, the whole end handling is skipped, so no UI change happens here.
        takeIf { !getPaused() }?.handler {

            waiting(false)

            getChatDelegate()?.notify(ChatNotification("on_chat_end"))

            handleEndedReason(endedReason)

            clearChatUI()

            handleState(StateEvent("ended"))
        }
    }

    private fun handleEndedReason(reason: EndedReason) {

        // getEndedMessage gives the text and whether it is a general reason.
        val (message, general) = getEndedMessage(reason)

         // A specific message is injected as a system message; a general or null message goes to
         // error(-100), which injects the disconnection text and passes an ErrorEvent.
         message?.takeIf { !general }
             ?.apply(::injectSystemMessage)
             ?: this.error(-100, message, null)
    }

    private fun handleUnavailableChat(unavailableReason: String?, endMessage: String? = null) {

        // A null reason is treated as NoConnection.
        val reason = unavailableReason ?: UnavailableReason.NoConnection.name

        clearChatUI()

        getChatDelegate()?.notify(ChatNotification("on_chat_end"))

        injectSystemMessage(getBranding("api#generic#networ_failed",
            context?.getString(R.string.async_chat_unavailable)))

        // The caller's endMessage takes precedence over the generic start-error text when building
        // the unavailable message.
        passEvent(ChatUnavailableEvent(false, reason, getScope(), getUnavailableMessage(reason, endMessage
            ?: getString("R.string.chat_start_error", reason), asyncSession::getBranding)))
    }

    override fun error(code: Int, message: String?, data: Any?) {

        when(code) {
            // a sent message failed
            -104 -> data.castAs<MessageErrorInfo>()?.let { errorInfo ->
                errorInfo.messageId?.let { messageId ->
                    updateStatus(messageId, errorInfo.text ?: "", errorInfo.timestamp, -3)
                }
            } ?: Log.w(TAG, "!!! Got MESSAGE_ERROR, but data is not Content")

            // chat unavailable
            503 -> handleUnavailableChat((data as? String) ?: data?.toString(), message)

            // chat disconnected
            -100 -> {
                injectSystemMessage(getBranding("api#chat#disconnected", context?.getString(R.string.chat_disconnection_error)))
                passEvent(ErrorEvent(parseErrorCode(code), message))
            }

            // no connection
            -105 -> passEvent(ErrorEvent(ErrorModel("Connection_exception", parseErrorCode(code))))

            else -> { passEvent(ErrorEvent(parseErrorCode(code, "live_chat_error"), message, data)) }
        }
    }

    override fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String) {
        Log.d(TAG, "messageArrived{ [$timestamp]$sender: $message }")

        // The element carries the session's message id, so the message is identified by that id.
        val element: ChatElement = ContentChatElement(2, IncomingMessage(message, timestamp, getScope()))
        element.setEId(messageId)
        injectElement(element)
    }

    override fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String) {
        // Delivery acknowledgement: the message's status becomes 1.
        updateStatus(messageId, message, timestamp, 1)
    }

    override fun isEnabled(featureName: String): Boolean {
        // The UI's built-in default applies unless the configuration provider overrides it.
        val defaultValue = UiConfigurations.FeaturesDefaults.isEnabled(featureName)
        return configurationProvider.isEnabled(featureName, defaultValue)
    }

    /**
     * Sets the session's details from the account and fetches the async configuration.
     */
    override fun startChat(account: Account?) {
        super.startChat(account)

        // A null account falls back to the one given to the constructor.
        val chatAccount = account ?: this.account

        with(asyncSession) {
            config = createAsyncDetails(chatAccount)
            state = BoldChatState.InitialLoading
            Log.v("AsyncSession", "clearPreviousData:  state = $state")
            // Queued messages and the operator are cleared, so data from an earlier chat is not
            // carried into this one.
            messageManager.queue.entries.clear()
            operator = null
            fetchAsyncConfig()
        }
    }

    override fun post(message: ChatMessage) {

        // The scope is set before the message is injected and sent, so both use the async scope.
        message.setScope(getScope())

        injectElement(message)

        asyncSession.sendUserMessage(message.getSId(), message.timestamp, message.text)
    }

    override fun getBranding(brandingKey: String, defaultResource: String?): String = asyncSession.getBranding(brandingKey, defaultResource)

    override fun enableChatInput(enabled: Boolean, inputData: ChatInputData?) {

        // Settings are applied only when enabling with non-null data: uploads, autocomplete and
        // typing monitoring are turned off, and send is wired to post. Disabling or null data
        // passes through unchanged.
        inputData?.takeIf { enabled }?.apply {
            setVoiceSettings(configureVoiceSettings(VoiceSupport.SpeechRecognition))
            setUploadEnabled(false)
            setAutocompleteEnabled(false)
            setTypingMonitoringEnabled(false)
            setOnSend { text -> post(OutgoingMessage(text.toString(), getScope(), getInputSource())) }
        }

        super.enableChatInput(enabled, inputData)
    }

    override fun isActive(): Boolean = asyncSession.isChatActive()

    override fun destruct() {
        super.destruct()

        Log.d(TAG, ":destruct")

        asyncSession.let {
            // The session is destroyed before the pending post-fetch action is dropped.
            it.onDestroy()
            postMissedFetch = null
        }
    }

    override fun endChat(silent: Boolean) {

        // Silent ends show no loader; chatEnded hides it again with waiting(false).
        if (!silent) waiting(true)

        asyncSession.endChat(silent)
    }


    companion object {
        /**
         * Passed to OkStompClient.autoReconnect when the session is built.
         */
        private const val AutoReconnectionSupport = true
        private const val TAG = "AsyncChatUIHandler"
    }
}
