/*
 * Coordinates a stack of chat handlers behind one conversation fragment, created through the
 * nested Builder. Building validates the account, wires the fragment, fetches configurations for
 * the ChatLoadedListener and, on a background coroutine, produces a handler that is pushed on the
 * stack and started once the fragment is ready. Handlers and the fragment report back through
 * handleEvent, which routes by event name; ended and canceled states pop the top handler and
 * resume the one beneath. ChatListenersHandler fans chat elements out to the recorder and history
 * provider. destruct tears everything down once; restoreChat and startChat then throw
 * IllegalStateException.
 */
package com.welrolix.convesationui.structure.controller

import android.content.Context
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.fragment.app.Fragment
import sdk.ui.events.AccountInfoEvent
import sdk.core.model.ActionRequestEvent
import com.welrolix.sdkcore.utils.ErrorEvent
import sdk.chat.events.NotificationEvent
import com.welrolix.sdkcore.utils.StateEvent
import sdk.conversation.events.StateFlagEvent
import lib.livechat.events.SubmissionEvent
import lib.livechat.events.TrackingEvent
import com.welrolix.sdkcore.model.UploadInfo
import sdk.core.upload.UploadResult
import sdk.chat.core.UploaderFactory
import lib.livechat.events.UploadingEvent
import sdk.ui.events.UserActionEvent
import com.welrolix.nanoengine.Account
import com.welrolix.nanoengine.bot.BotAccount
import sdk.core.model.chat.ChatConfigData
import com.welrolix.nanoengine.model.configuration.ConfigurationListener
import com.welrolix.nanoengine.model.session.AccountInfo
import com.welrolix.nanoengine.entities.EntitiesProvider
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.sdkcore.utils.DataResult
import com.welrolix.sdkcore.utils.NotificationSubscriber
import sdk.core.common.events.NotificationsDispatcher
import com.welrolix.convesationui.async.AsyncAccount
import com.welrolix.convesationui.async.AsyncChatUIHandler
import com.welrolix.convesationui.bold.BoldChatUIHandler
import com.welrolix.convesationui.bold.model.BoldAccount
import com.welrolix.convesationui.bot.BotChatUIHandler
import com.welrolix.convesationui.fragments.NRConversationFragment
import com.welrolix.convesationui.structure.AccountListenerEvent
import com.welrolix.convesationui.structure.FormEvent
import com.welrolix.convesationui.structure.HandoverAccount
import com.welrolix.convesationui.structure.NetworkConnectivityHandler
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.components.TTSReadAlterProvider
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.handlers.AccountInfoProvider
import com.welrolix.convesationui.structure.handlers.AccountSessionListener
import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.structure.handlers.ChatHandler
import com.welrolix.convesationui.structure.handlers.ChatUIHandler
import com.welrolix.convesationui.structure.history.ChatElementListener
import com.welrolix.convesationui.structure.history.HistoryCallback
import com.welrolix.convesationui.structure.providers.ChatConfiguration
import com.welrolix.convesationui.structure.providers.ChatUIProvider
import com.welrolix.convesationui.structure.providers.ConfigurationsHandler
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.model.configuration.ConversationSettings
import com.welrolix.nanoengine.model.configuration.VoiceSettings
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.model.StatementScope
import com.welrolix.sdkcore.utils.data.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Only reachable through Builder because the constructor is private. The controller is itself the
 * listener given to every handler and the fragment's event listener, so all their events come back
 * through handleEvent.
 */
class ChatController private constructor(context: Context)
    : ChatListener, ChatHandler, NetworkConnectivityHandler.ConnectivityController
{

    // Holds the teardown routine while the controller is usable; destruct runs it and then sets
    // this to null, and getWhenDestructed treats that null as the destroyed marker.
    private var whenDestructed: (()->Unit)?

    private var sContext : SoftReference<Context>? = null
    // The window every handler is bound to. Activating a handler, load callbacks and popping
    // silently do nothing while it is null, and init dereferences it with !!, so it must be set
    // before a ChatUIHandler is initialised.
    internal var chatFragment: NRConversationFragment? = null
        set(value) {
            Log.d("ChatController", "set value to chatFragment $value")
            field = value
        }

    // Providers and listeners are held through SoftReference, so the garbage collector may clear
    // them under memory pressure unless the caller keeps its own reference; every getter can
    // return null and each use goes through a safe call.
    private var wEntitiesProvider: SoftReference<EntitiesProvider>? = null
    private var wAccountInfoProvider: SoftReference<AccountInfoProvider>? = null
    private var wChatEventListener: SoftReference<ChatEventListener>? = null
    private var wFormProvider :SoftReference<FormProvider>? = null
    private var wTTSReadAlterProvider: SoftReference<TTSReadAlterProvider>? = null

    // One configuration source shared by the fragment and every ChatUIHandler; baseSettings given
    // to the Builder are applied by prepare before fetching.
    private val configurationsHandler = ConfigurationsHandler()
    private var chatUIProvider: ChatUIProvider
    private val eventsDispatcher = NotificationsDispatcher()
    private var uploaderFactory: UploaderFactory

    // Returned as the handler for any HandoverAccount; while unset, such an account produces no
    // handler and nothing is activated.
    var handoverHandler: ChatHandler? = null

    // Keyed by the simple class name of the owner, so there is one entry per handler class plus
    // one for the fragment, and a later registration of the same class replaces the earlier one.
    // handleDataReady notifies every value once configurations load.
    internal val configurationUpdateListeners = mutableMapOf<String, ConfigurationListener>()

    // Open handlers in activation order; the last element is the current handler that receives
    // forwarded calls, and only it can be popped.
    private var stack: ArrayList<ChatHandler> = ArrayList()

    private var chatLoadedListener: ChatLoadedListener? = null

    var wasDestructed: Boolean
    // Raised at the start of teardown so that handlers ending during destructAll do not make
    // popStack touch the stack while it is being emptied.
    private var destructionStarted = AtomicBoolean(false)

    // Created on first use; only a context attachment registers this controller with it, while
    // detachment and teardown clear it.
    private val networkConnectivityHandler: NetworkConnectivityHandler by lazy { NetworkConnectivityHandler() }
    private val chatListenersHandler: ChatListenersHandler

    // Wires a ChatRecorderImpl over an in-memory map storage into the listeners handler; assigning
    // chatRecorder registers it as an element listener through the observable delegate, so
    // received elements reach the recorder from the start.
    init {
        chatUIProvider = ChatUIProvider(context)
        uploaderFactory = object : UploaderFactory {}
        sContext = SoftReference(context)
        chatListenersHandler = ChatListenersHandler()
        val chatRecorder = ChatRecorderImpl()
        Log.v("ChatRecorder", "creating ChatListenersHandler and applying ChatRecorder")
        chatRecorder.setElementStorage(MapElementStorage())
        chatListenersHandler.chatRecorder = chatRecorder

        configurationsHandler.setConfigurationSourceFactory(ConfigurationFactory)

        // Order matters here: destructionStarted is raised before destructAll so state events from
        // dying handlers are ignored by popStack, and shared singletons such as the DataManager
        // instance are torn down too.
        whenDestructed = {
            destructionStarted.getAndSet(true)
            Log.e("ChatController", ":whenDestructed: destructing ChatController and all open chats.. ")
            destructAll()
            wEntitiesProvider?.clear()
            wAccountInfoProvider?.clear()

            networkConnectivityHandler.clear()
            wFormProvider?.clear()
            wTTSReadAlterProvider?.clear()
            chatFragment?.let {
                // The chat event listener hears about the detach at this point because its
                // reference is cleared further down in the teardown.
                getChatEventListener()?.onChatStateChanged(StateEvent("chat_window_detached"))
                chatFragment = null}
            wChatEventListener?.clear()
            eventsDispatcher.clearAll()
            DataManager.getInstance().destruct()
            chatListenersHandler.release()
            configurationUpdateListeners.clear()
            chatLoadedListener = null
            Log.w("ChatController", "*** ChatController was destructed, and can't be reused")
        }
        wasDestructed = whenDestructed == null
    }

    // Stops and clears recording, then destructs every handler from the top of the stack down;
    // asReversed is a live view, so removeAll through it empties the stack itself. Each
    // destructHandler also drops that handler's configuration listener entry.
    private fun destructAll(){
        Log.i("ChatController", ":clearAll: destructing all open chat and clearing stack")
        chatListenersHandler.stop()
        chatListenersHandler.clear()

        stack.asReversed().removeAll {
            destructHandler(it)
            true
        }
    }

    private fun handleDataEvent(event: ChatEvent) {

        if (event is AccountInfoEvent) {
            // The cast assumes account info events carry an Account; any other data throws
            // ClassCastException.
            getAccountInfoProvider()?.update(event.getData() as Account)
        } else if(event is FormEvent ){
            // Without a form provider the form's callback completes with null right away, so
            // whoever asked for the form is not left waiting.
            getFormProvider()?.presentForm(event.getFormData(), event.getCallback()) ?: event.getCallback().onComplete(null)
        } else if (event is SubmissionEvent) {
            // Only these two submission names are republished as notifications, under the mapped
            // names; any other submission is dropped.
            val notification = when (event.name) {
                "unavailabilitySubmission" -> "unavailability_submission_results"
                "prechatSubmission" -> "postchat_submission_results"
                else -> null
            }

            if (notification != null)
                eventsDispatcher.notify(ChatNotification(notification, event.getData()))
        }
    }

    // A configuration_error ends loading, so it goes to the ChatLoadedListener through
    // onChatLoaded; every other error goes to the chat event listener, preferring the ChatError
    // the event carries and otherwise building one from its name and message.
    private fun handleErrorEvent(errorEvent: ErrorEvent) {
        if (errorEvent.name == "configuration_error") {
            Log.e("ChatController", "Failed to load configurations: ${errorEvent.message}")
            onChatLoaded(ChatError(errorEvent.name, errorEvent.message))
        } else
            getChatEventListener()?.onError(errorEvent.getData() as? ChatError ?: ChatError(errorEvent.name, errorEvent.message))
    }

    private fun handleNotificationEvent(notificationEvent: NotificationEvent) {
        eventsDispatcher.notify(notificationEvent.notification)
    }

    private fun handleStateEvent(stateEvent: StateEvent) {

        Log.d("ChatController", "handleStateEvent: got state ${stateEvent.state}")
        when (stateEvent.state) {

            "started" -> {
                // Starting the recorder first makes it record under the scope of the handler now
                // on top; the listener is told only when such a handler exists.
                onChatStarted()

                if (getCurrentHandler() != null)
                    getChatEventListener()?.onChatStateChanged(stateEvent)
            }

            "resumed" -> {
                // A resume restarts recording for the current scope and passes the state on to the
                // current handler, which is how popStack revives the handler beneath.
                onChatStarted()
                getCurrentHandler()?.handleEvent(stateEvent.getType(), stateEvent)
            }

            "ended",
            "Unavailable" -> {
                // A StateFlagEvent whose flag is true keeps its handler on the stack; any other
                // end or unavailability pops the top handler if its scope matches, and the
                // listener is told either way.
                if ((stateEvent as? StateFlagEvent)?.flag != true) popStack(stateEvent.scope)
                getChatEventListener()?.onChatStateChanged(stateEvent)
            }
            "canceled" -> { popStack(stateEvent.scope)}

            "chat_window_loaded" -> {
                // Runs the activation deferred by activateChatHandler or restoreChat because the
                // window was not ready, at most once, since it is cleared right after.
                startChatOnReady?.invoke()
                startChatOnReady = null

                if (getCurrentHandler() != null)
                    getChatEventListener()?.onChatStateChanged(stateEvent)
            }

            "chat_window_detached" -> {
                // Returns early so the detach is reported once, after the fragment and its
                // configuration listener entry are released.
                releaseChatFragment()
                onWindowDetached()
                return
            }

            "context_attached_to_chat_window" -> (stateEvent.getData() as? Context)?.let {
                // The connectivity handler is cleared before the context is swapped and registered
                // again afterwards, so it never keeps watching through the old context; each open
                // handler also receives the state event. If the data is not a Context nothing
                // happens.
                networkConnectivityHandler.clear()
                sContext = SoftReference(it)
                stack.forEach { handler ->
                    handler.handleEvent("state", stateEvent)
                }
                networkConnectivityHandler.setController(this)
            }
            else -> getChatEventListener()?.onChatStateChanged(stateEvent)
        }
    }

    private fun onWindowDetached(){
        networkConnectivityHandler.clear()
        getChatEventListener()?.onChatStateChanged(StateEvent("chat_window_detached"))
    }

    private fun handleTrackingEvent(trackingEvent: TrackingEvent) {
        Log.d("ChatController", "tracking notice: ${trackingEvent.getData()}")
        // Tracking events are republished to notification subscribers under the event's own name.
        eventsDispatcher.notify(ChatNotification(trackingEvent.name, trackingEvent.getData()))
    }

    // With an account, reconnects the given fragment, destroys every open handler and starts a
    // fresh chat as build does; without one, rebinds the fragment to the current handler and
    // resumes it once the window is ready. Reports illegal_state_error to the chat event listener
    // when there is neither an account nor an open handler.
    @JvmOverloads
    fun restoreChat(fragment: Fragment? = null, account: Account? = null) {
        var restored = true
        getWhenDestructed()
        val connectChat = {
            (fragment as? NRConversationFragment)?.let { chatFragment = it }
            initChatFragment()
        }

        if(account != null) {
            Log.d("ChatController", "restoreChat: clear open and create handler to start chat with account ${account.javaClass.simpleName}")
            connectChat()
            destructAll()
            prepare(account, configurationsHandler.baseSettings)
            activateWithInfo(account, false)
        } else {
            getCurrentHandler()?.let { handler ->
                Log.d("ChatController", "restoreChat: connecting fragment and resuming current ${handler.javaClass.simpleName} handler")
                connectChat()
                // A ChatUIHandler gets the new fragment's delegate and the element listener again;
                // no configuration provider is passed, so no configuration listener entry is
                // registered for it here.
                chatFragment?.setChatHandler(if (handler is ChatUIHandler) init(handler) else handler)

                // Dispatchers.Main posts this block rather than running it inline, so when
                // restoreChat is called on the main thread the block executes only after
                // startChatOnReady is assigned below and finds it set.
                GlobalScope.launch(Dispatchers.Main) {
                    // an already ready window won't report being loaded again
                    if (chatFragment?.isReady() == true) {
                        startChatOnReady?.invoke()
                        startChatOnReady = null
                    }
                }

                startChatOnReady = {
                    resumeChatHandler()
                }
            } ?: kotlin.run { restored = false }
        }

        if (!restored) {
            Log.e("ChatController", "restoreChat: Can't restore chat with the available components")
            getChatEventListener()?.onError(ChatError("illegal_state_error",
                "There are not chats to restore"))
        }
    }

    // Keeps the reference and pushes the current provider, or null, straight to the fragment if
    // one is attached.
    private fun setWTTSReadAlterProvider(wTTSReadAlterProvider: SoftReference<TTSReadAlterProvider>?) {
        this.wTTSReadAlterProvider = wTTSReadAlterProvider
        chatFragment?.setTTSReadAlterProvider(this.wTTSReadAlterProvider?.get())
    }

    // Passing null clears the held provider and removes it from the fragment.
    fun setTTSReadAlterProvider(value: TTSReadAlterProvider? = null) {
        if (value != null) {
            setWTTSReadAlterProvider(SoftReference(value))
        } else {
            wTTSReadAlterProvider?.clear()
            setWTTSReadAlterProvider(null)
        }
    }

    // Creates the controller together with a new conversation fragment; the setters store
    // providers on it, and build reads whatever was set before it, e.g. the chat event listener
    // only hears a validation error if chatEventListener was called first.
    class Builder(context: Context) {

        private val chatController = ChatController(context)

        init {
            chatController.chatFragment = NRConversationFragment.newInstance()
        }

        fun entitiesProvider(provider: EntitiesProvider): Builder {
            chatController.wEntitiesProvider = SoftReference(provider)
            return this
        }

        fun accountProvider(provider: AccountInfoProvider): Builder {
            chatController.wAccountInfoProvider = SoftReference(provider)
            return this
        }

        fun chatEventListener(listener: ChatEventListener): Builder {
            chatController.wChatEventListener = SoftReference(listener)
            return this
        }

        fun formProvider(provider: FormProvider): Builder {
            chatController.wFormProvider = SoftReference(provider)
            return this
        }

        fun ttsReadAlterProvider(provider: TTSReadAlterProvider): Builder {
            chatController.setWTTSReadAlterProvider(SoftReference(provider))
            return this
        }

        /**
         * An invalid account is reported through handleErrorEvent and the controller is still
         * returned, with no configurations fetched and no handler. The load listener is set before
         * prepare so the configuration result can reach it, and handler production does not wait
         * for that result.
         */
        @JvmOverloads
        fun build(account: Account, listener: ChatLoadedListener? = null): ChatController{

            Log.i("ChatController", "*** ChatController is being created")

            if (chatController.validateAccount(account)) {
                chatController.initChatFragment()
                chatController.chatLoadedListener = listener

                chatController.prepare(account, chatController.configurationsHandler.baseSettings)
                chatController.activateWithInfo(account, false)
            }
            return chatController
        }

        fun chatElementListener(listener: ChatElementListener): Builder {
            chatController.setChatElementListener(listener)
            return this
        }

        fun chatHandoverHandler(handler: ChatHandler): Builder {
            chatController.handoverHandler = handler
            return this
        }

        /**
         * A null provider keeps the default built from the context in the constructor.
         */
        fun chatUIProvider(uiProvider: ChatUIProvider?): Builder {
            uiProvider?.let { chatController.chatUIProvider = it }
            return this
        }

        fun conversationSettings(conversationSettings: ConversationSettings) : Builder {
            chatController.customSettings(conversationSettings)
            return this
        }
    }

    companion object {

        /**
         * Always true, so validateAccount never swaps an AsyncAccount for BadAccount.
         */
        private const val asyncSupported = true

        /**
         * Async keys become an AsyncAccount; any other key becomes a BoldAccount built from what
         * AsyncAccount.getLiveApiKey returns for it.
         */
        private fun createLiveAccount(s: String) : Account {

            return if (AsyncAccount.isAsync(s))
                AsyncAccount(s)
            else
                BoldAccount(AsyncAccount.getLiveApiKey(s))
        }

        /**
         * Used in place of a null account: validate always returns a conversation_creation_error,
         * so validation fails.
         */
        class BadAccount: Account {
            override fun update(account: Account) {}
            override fun getApiKey(): String = ""
            override fun getInfo(): AccountInfo = AccountInfo()
            override fun validate(): ChatError? = ChatError("conversation_creation_error",
                "ServiceUnavailable", "Chat with the provided account is not supported")
        }
    }

    private fun customSettings(settings: ConversationSettings) {
        configurationsHandler.baseSettings = settings
    }

    // Removes the entry registered under the handler's class name, then destroys the handler.
    private fun destructHandler(handler: ChatHandler) {
        configurationUpdateListeners.remove(handler.javaClass.simpleName)
        handler.destruct()
    }

    internal fun getAccountInfoProvider() = wAccountInfoProvider?.get()

    private fun getChatEventListener(): ChatEventListener? = wChatEventListener?.get()

    private fun getCurrentHandler(): ChatHandler? = stack.lastOrNull()

    private fun getEntitiesProvider(): EntitiesProvider? = wEntitiesProvider?.get()

    private fun getFormProvider(): FormProvider? = wFormProvider?.get()

    private fun getTtsReadAlterProvider(): TTSReadAlterProvider? = wTTSReadAlterProvider?.get()

    // Acts as the destroyed guard: returns the teardown while it exists and throws
    // IllegalStateException once destruct has cleared it.
    private fun getWhenDestructed(): () -> Unit {

        return whenDestructed ?: throw IllegalStateException("ChatController was destructed")
    }

    // Connectivity changes reach only the current handler, as a network_connection state carrying
    // its scope and the new connected flag.
    override fun connectionChanged(connected: Boolean) {
        getCurrentHandler()?.handleEvent("state", StateEvent(
            "network_connection", getScope(), connected))
    }

    // Only fetchRecordingsRequest is served: when the current handler's scope is enabled for chat
    // log requests, the recorder's stored elements are parsed with the given parser and handed to
    // the request's callback. The casts are unchecked, so mismatched details or callback types
    // fail only when used.
    private fun handleActionRequests(actionRequest: ActionRequestEvent<*, *>) {

        when (actionRequest.getAction()) {

            "fetchRecordingsRequest" -> getCurrentHandler()?.let { handler ->
                val scope = handler.getScope()
                if (configurationsHandler.conversationSettings().isScopeEnabled(scope))
                    chatListenersHandler.fetch(actionRequest.getDetails() as StorableElementParser<Any>, actionRequest.getCallback() as (Any) -> Unit )
                else
                    Log.w("ChatController", "ChatLogRequest is not enabled for scope $scope")
            }
        }
    }

    private fun handleChatEvent(event: ChatEvent) {

        when (event.getData()) {
            is ChatConfigData -> getContext()?.let { }
        }
    }

    private fun handleUploadingEvent(uploadingEvent: UploadingEvent) {
        Log.d("ChatController", "tracking notice: ${uploadingEvent.getData()}")
        // Upload events go to the current handler only and are dropped when the stack is empty.
        getCurrentHandler()?.handleEvent("upload", uploadingEvent)
    }

    private fun handleUserActionEvent(userActionEvent: UserActionEvent) {

        // The data of phone and link clicks must be a String, otherwise the cast throws.
        when(userActionEvent.getAction()){

            "phone_number_clicked" -> getChatEventListener()?.onPhoneNumberSelected(userActionEvent.getData() as String)
            "link_clicked" -> getChatEventListener()?.onUrlLinkSelected(userActionEvent.getData() as String)
            "file_upload" -> getChatEventListener()?.onUploadFileRequest()
        }
    }

    // Binds a ChatUIHandler to the fragment's delegate, optionally registers its configuration
    // listener, and makes the listeners handler its element listener so its chat elements are
    // fanned out to the recorder and history provider. Needs chatFragment set, as it is
    // dereferenced with !!.
    private fun init(handler: ChatUIHandler, provider: ConfigurationsHandler? = null): ChatUIHandler {

        handler.setChatDelegate(chatFragment!!.getChatDelegate())
        provider?.let {
            handler.setConfigurationProvider(provider)?.let { listener ->
                Log.v("ChatController","ChatUIHandler.init: " +
                    "adding ${handler.javaClass.simpleName}:${listener.javaClass.name} as listener")
                configurationUpdateListeners[handler.javaClass.simpleName] = listener
            }}

        handler.setChatElementListener(this.chatListenersHandler)
        return handler
    }

    // Connects the fragment to the controller: configuration provider, whose listener is keyed by
    // the fragment's class name, UI provider, TTS provider if still held, this controller as event
    // listener, and the history loader with the HistoryPreLoad default. Logs and does nothing when
    // no fragment is attached.
    internal fun initChatFragment() {
        chatFragment?.let { chatWindow ->

            chatWindow.setConfigurationProvider(configurationsHandler)?.let {
                configurationUpdateListeners[chatWindow.javaClass.simpleName] = it}

            chatWindow.setChatUIProvider(chatUIProvider)
            getTtsReadAlterProvider()?.let { chatWindow.setTTSReadAlterProvider(it) }
            chatWindow.setEventListener(this)

            chatWindow.apply {
                setHistoryLoader(this@ChatController.chatListenersHandler.historyProvider,
                    UiConfigurations.FeaturesDefaults.getDefault("HistoryPreLoad") as Int?)
            }}
            ?: Log.e("ChatController","initChatFragment but chatFragment is null")
    }

    // Holds at most one pending activation; a later assignment replaces an earlier one that has
    // not yet run.
    private var startChatOnReady: (() -> Unit)? = null

    // Delivers the load result together with the fragment to the ChatLoadedListener, a null error
    // meaning success; nothing is delivered if the fragment is gone.
    internal fun onChatLoaded(chatError: ChatError?=null) {
        chatFragment?.let { chatFragment1 ->

            Log.d("ChatController", "passing chatLoaded")

            chatLoadedListener?.onComplete(ChatLoadResponse(chatFragment1, chatError))
        } ?: Log.e("ChatController", "!!! Something went wrong. Got onChatLoaded but chat fragment is null")
    }

    // Starts recording under the current handler's scope, or under UnknownScope with a warning
    // when the stack is empty.
    private fun onChatStarted() {

        Log.v("ChatRecorder","onChatStarted: starting chatRecorder with scope ${getCurrentHandler()?.getScope()}")
        chatListenersHandler.start(getCurrentHandler()?.getScope() ?: run {
            Log.w("ChatRecord", "!!!! starting record without a handler")
            StatementScope.UnknownScope })
    }

    // Both default to the current handler, which is how activateChatHandler pauses the old top
    // before pushing the new one.
    private fun pauseChatHandler(handler: ChatHandler? = null) {
        (handler ?: getCurrentHandler())?.handleEvent("state", StateEvent("paused"))
    }

    private fun resumeChatHandler(handler: ChatHandler? = null) {
        (handler ?: getCurrentHandler())?.handleEvent("state", StateEvent("resumed"))
    }

    // Handler creation runs on a GlobalScope coroutine on the default dispatcher and activation
    // switches back to Main; a null handler, from an unknown account type, a cleared context or an
    // unset handover handler, means nothing is activated and nothing is reported.
    private fun activateWithInfo(account: Account, createSession: Boolean = true)  {

        if (!validateAccount(account))
            return

        GlobalScope.launch {
            val handler = produceChatHandler(account)
            withContext(Dispatchers.Main) {
                handler?.let { activateChatHandler(it, account) }
            }
        }
    }

    // Pauses the previous top, stops recording and pushes the new handler with this controller as
    // its listener, then binds it to the fragment. With an account it starts that chat, otherwise
    // it resumes the handler; if the window is not ready the step waits in startChatOnReady for
    // chat_window_loaded. Without a fragment nothing is pushed or started.
    private fun activateChatHandler(handler: ChatHandler, account: Account? = null) {

        chatFragment?.let {

            pauseChatHandler()
            Log.d("ChatRecorder", "activating handler ${handler.javaClass.name} stopping chat recordings")
            chatListenersHandler.stop()
            stack.add(handler)
            handler.setListener(this)

            val chatHandler = if (handler is ChatUIHandler) init(handler, configurationsHandler) else handler
            it.setChatHandler(chatHandler)

            val activateChatHandler = {
                account?.let { activeAccount -> handler.startChat(activeAccount) } ?: resumeChatHandler(handler)
            }

            if (it.isReady())
                activateChatHandler()
            else
                startChatOnReady = activateChatHandler
        }
    }

    // A null account is validated as BadAccount and so always fails. Any failure goes through
    // handleErrorEvent and returns false, e.g. an error named configuration_error ends loading
    // through onChatLoaded while any other name reaches the listener's onError.
    private fun validateAccount(account: Account?): Boolean {

        val acc = account?.takeUnless { !asyncSupported && it is AsyncAccount } ?: Companion.BadAccount()
        val error = acc.validate()

        return if (error != null) {
            Log.e("ChatController", "Can't activate chat, with the provided account")
            handleErrorEvent(ErrorEvent(error))
            false
        } else
            true
    }

    // The first call runs the teardown and clears whenDestructed; later calls hit the
    // IllegalStateException from getWhenDestructed, which runCatching swallows, so they do
    // nothing. If the teardown itself throws, that is swallowed too and whenDestructed stays set,
    // so a later call runs it again.
    @Synchronized
    override fun destruct() {
        kotlin.runCatching {
            val destruct = getWhenDestructed()
            destruct()
            whenDestructed = null
        }
    }

    override fun endChat(force: Boolean) {
        getCurrentHandler()?.endChat(force)

    }

    override fun getContext(): Context? = sContext?.get()

    fun getConfiguration(): ChatConfiguration {
        return configurationsHandler
    }

    // Routes events from handlers and the fragment by name. For upload, user_action, operator,
    // state, error and notification the event is cast to the matching type, so a mismatched event
    // throws ClassCastException; unknown names are ignored.
    override fun handleEvent(name: String, event: ChatEvent) {
        when (name) {
            "actionRequest" -> {
                if (event is ActionRequestEvent<*, *>) {
                    handleActionRequests(event)
                } else if (event is AccountListenerEvent) {
                    // The listener invoke receives the account info provider only if it also
                    // implements AccountSessionListener, otherwise null.
                    event.getListenerInvoke()(getAccountInfoProvider() as? AccountSessionListener)
                }
            }

            "data" -> handleDataEvent(event)

            "chat" -> handleChatEvent(event)

            "upload" -> handleUploadingEvent(event as UploadingEvent)

            "user_action" -> handleUserActionEvent(event as UserActionEvent)

            "operator" -> handleTrackingEvent(event as TrackingEvent)

            "state" -> handleStateEvent(event as StateEvent)

            "error" -> handleErrorEvent(event as ErrorEvent)

            "notification" -> handleNotificationEvent(event as NotificationEvent)

            "Component" -> getCurrentHandler()?.handleEvent(name, event)

            "message" -> Log.w("ChatController", "got message event, why??")

            else -> {
            }
        }

    }


    // True while any handler is on the stack, including handlers paused beneath the current one.
    fun hasOpenChats(): Boolean =  stack.isNotEmpty()

    // These delegate to the current handler and answer false when no chat is open.
    override fun isActive(): Boolean = getCurrentHandler()?.isActive() ?: false

    override fun isEnabled(feature: String): Boolean = getCurrentHandler()?.isEnabled(feature) ?: false
    override fun isLiveChat(): Boolean = getCurrentHandler()?.isLiveChat()?:false

    // Same as restoreChat with both arguments: open handlers are destroyed and a new chat starts
    // on the given fragment.
    fun onChatFragmentRestored(fragment: Fragment, account: Account) {
        restoreChat(fragment, account)
    }

    fun onChatInterruption() {
        // Delivered only to the current handler, as a chat_interruption notification event.
        getCurrentHandler()?.handleEvent("notification",
            NotificationEvent(ChatNotification("chat_interruption")))
    }


    override fun post(message: ChatMessage) {
        getCurrentHandler()?.post(message)
    }


    fun setChatElementListener(listener: ChatElementListener?) {
        // Assigning historyProvider swaps which listener is registered for element fan-out; null
        // puts back the empty listener.
        chatListenersHandler.historyProvider = listener ?: ChatListenersHandler.emptyElementListener
    }

    fun setChatLoadedListener(chatLoadedListener: ChatLoadedListener?) {
        this.chatLoadedListener = chatLoadedListener
    }

    override fun startChat(account: Account?) {

        // Throws IllegalStateException after destruct; a null account then does nothing, any other
        // replaces all open chats with a new one through restoreChat.
        getWhenDestructed()

        account?.let { restoreChat(account = it) }
    }


    fun subscribeNotifications(subscriber: NotificationSubscriber, vararg notifications: String) {
        // Subscribers receive notifications published under any of the given names, such as the
        // submission and tracking notifications republished by this controller.
        eventsDispatcher.subscribe(subscriber, notifications.toMutableList())
    }


    fun terminateChat() {
        terminateAll()
    }

    // Pauses and force-ends each handler from the top down without destroying them, then empties
    // the stack. reversed returns a copy, so changes made to the stack while handlers end do not
    // disturb the loop.
    private fun terminateAll() {
        Log.i("ChatController", ":terminateAll: ending all open chat and clearing stack")
        for (handler in stack.reversed()) {
            Log.e("ChatController", "ending ${handler.javaClass.name}")
            pauseChatHandler(handler)
            handler.endChat(true)
        }
        stack.clear()
    }

    fun unsubscribeNotifications(subscriber: NotificationSubscriber) {
        eventsDispatcher.unsubscribe(subscriber)
    }

    override fun uploadFile(uploadInfo: UploadInfo, callback: ((UploadResult) -> Unit)?) {
        getCurrentHandler()?.uploadFile(uploadInfo, callback)

    }

    // Removes the top handler only when its scope equals the given one, e.g. with stack [bot scope
    // A, bold scope B], ended for B pops bold and resumes bot, while ended for A leaves both in
    // place. Ignored once destruction has started.
    private fun popStack(scope: StatementScope?) {

        if (destructionStarted.get()) return

        val found = stack.size > 0 && stack[stack.size-1].getScope() == scope

        if (!found) {
            Log.d("ChatController", "popStack: handlers with scope $scope is not the last handler")

        } else {

            Log.d("ChatController", "popStack: removing handler with scope $scope")
            val handler = stack.removeAt(stack.size-1)
            destructHandler(handler)

            // Recording stops and its stored elements are cleared before the next handler is
            // resumed.
            chatListenersHandler.stop()
            chatListenersHandler.clear()

            if (stack.size > 0) {
                val chatHandler = stack[stack.size-1]
                chatFragment?.apply {

                    // The revealed handler gets the fragment and its delegate back, and the
                    // resumed state routed through handleEvent restarts recording under its scope
                    // and resumes it.
                    setChatHandler(chatHandler)
                    (chatHandler as? ChatUIHandler)?.setChatDelegate(getChatDelegate())
                }

                handleEvent("state", StateEvent("resumed"))

            } else {
                // With no handler left the listener sees idle, chat input is disabled and the
                // fragment is unbound from any handler.
                getChatEventListener()?.onChatStateChanged(StateEvent("idle"))

                chatFragment?.let { window ->
                    val chatDelegate = window.getChatDelegate()

                    val chatInfo = ChatInputData().apply { setInputEnabled(false) }
                    chatDelegate.updateCmp("chatInputCmp", chatInfo)
                    window.setChatHandler(null)
                }
            }
        }
    }

    // Runs when configurations finish loading. A fatal error stops here, so neither configuration
    // listeners nor the load listener hear of it. Otherwise it merges the FetchChatLogRequest
    // defaults into the conversation settings, turns voice off when the device lacks speech
    // recognition, notifies every configuration listener, then reports the load.
    private fun handleDataReady(result: DataResult<Boolean>) {

        var error: ChatError? = result.getError()

        if(error?.isFatal() != true) {

            (UiConfigurations.FeaturesDefaults.getDefault("FetchChatLogRequest") as Map<String, Boolean>?)?.let {
                mergeChatLogRequestEnalability(configurationsHandler.conversationSettings(), it)
            }

            val isTalkAvailable = SpeechRecognizer.isRecognitionAvailable(getContext())
            Log.i("ChatController","Speech recognition is ${if (!isTalkAvailable) "not" else ""} available")
            if (!isTalkAvailable)
                configurationsHandler.conversationSettings().voiceSettings = VoiceSettings(VoiceSupport.None)

            configurationUpdateListeners.values.forEach { listener ->
                Log.i("ChatController","passing ConfigurationLoaded to $listener")
                listener.onComplete(result)
            }

            error?.let {
                // An error that has a description carries that text as its message to the load
                // listener; without one the message is kept.
                it.setMessage(it.description ?: it.message)
                error = it
            }

            onChatLoaded(error)
        }
    }

    // Applies the given settings, if any, before fetching so the fetch works with them; the result
    // is handled by handleDataReady.
    private fun prepare(account: Account, settings: ConversationSettings? = null) {

        settings?.let {
            configurationsHandler.conversationSettings = settings
        }

        configurationsHandler.fetchConfigurations(account, object : ConfigurationListener {
            override fun onComplete(result: DataResult<Boolean>) {
                handleDataReady(result)
            }
        })
    }

    override fun getScope(): StatementScope = getCurrentHandler()?.getScope() ?: StatementScope.UnknownScope

    // Chooses the handler by account class; the produced handlers need a live context, so a
    // cleared context yields null just as an unknown account does.
    internal fun produceChatHandler(account: Account): ChatHandler? =
        when (account) {
            is BotAccount -> produceBotHandler(account)
            is BoldAccount -> produceBoldHandler(account)
            is AsyncAccount -> produceAsyncHandler(account)
            is HandoverAccount -> handoverHandler
            else -> null
        }

    private fun produceAsyncHandler(account: AsyncAccount): AsyncChatUIHandler?{

        return getContext()?.let {
            AsyncChatUIHandler(it, account) }
    }

    private fun produceBotHandler(account: BotAccount): ChatHandler? {

        return getContext()?.let {
            BotChatUIHandler(it, account).apply {
                // The bot handler takes its UI provider from the chat UI provider and the entities
                // provider if it is still held.
                uiProvider = chatUIProvider.botUiProvider
                setEntitiesProvider(getEntitiesProvider())
            }
        }
    }

    private fun produceBoldHandler(account: BoldAccount): BoldChatUIHandler? {

        return getContext()?.let { context ->

            BoldChatUIHandler(context, account).apply {

                // The uploader is created for the new handler's own scope, and the event tracker
                // is taken from the topmost open BaseChatUIHandler that has one, so a bold chat
                // opened above another shares its tracker.
                uploader = uploaderFactory.create(getScope())
                eventTracker = (stack.reversed().find { (it as? BaseChatUIHandler)?.eventTracker != null } as? BaseChatUIHandler)?.eventTracker

            } }
    }

    private fun releaseChatFragment() {
        // Drops the fragment's configuration listener entry together with the fragment.
        chatFragment?.apply {
            configurationUpdateListeners.remove(this.javaClass.simpleName)
        }
        chatFragment = null
    }


    // Sits between handlers and storage: element callbacks are fanned out to every registered
    // listener under a lock, history fetches go to historyProvider, and recording calls go to
    // chatRecorder.
    class ChatListenersHandler: ChatRecorder {

        private val listeners = ArrayList<ChatElementListener>()

        companion object {
            val emptyChatRecorder = object: ChatRecorder {}
            val emptyElementListener = object: ChatElementListener {}
        }

        // keeps the registered element listeners in sync with the current delegate value
        private fun <T: ChatElementListener> registerDelegate(listener: T): ReadWriteProperty<Any?, T> =
            Delegates.observable(listener) { _, oldValue, newValue ->
                unregister(oldValue)
                register(newValue)
            }

        /**
         * Delegates.observable fires only on assignment, so the initial empty value is never
         * registered; the first assignment unregisters nothing and registers the new value.
         */
        var historyProvider: ChatElementListener by registerDelegate(emptyElementListener)

        internal var chatRecorder : ChatRecorder by registerDelegate(emptyChatRecorder)

        /**
         * Scope of the last start call, beginning as UnknownScope.
         */
        private var recordingScope: StatementScope? = StatementScope.UnknownScope

        override fun clear() {
            chatRecorder.clear()
        }

        override fun <T> fetch(parser: StorableElementParser<T>, callback: (T) -> Unit) {
            Log.d("ChatRecorder","ChatListenersHandler: fetchRecordings:")

            chatRecorder.fetch(parser) { result ->
                callback(result)
            }
        }

        override fun onFetch(from: Int, direction: Int, callback: HistoryCallback?) {

            Log.d(
                "ChatRecorder",
                "ChatListenersHandler:onFetch: [from:$from], [direction:$direction]"
            )
            // History paging goes only to historyProvider, not to the other registered listeners.
            historyProvider.onFetch(from, direction, callback)
        }

        override fun onReceive(item: StorableChatElement) {
            // Listeners are iterated under the same lock that register and unregister take, so a
            // delegate assignment on another thread waits for the fan-out to finish.
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: onReceive: ${item.getId()}")
                listeners.forEach { listener -> listener.onReceive(item) }
            }
        }

        override fun onRemove(id: String) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: onRemove:")
                listeners.forEach { listener -> listener.onRemove(id) }
            }
        }

        override fun onUpdate(id: String, item: StorableChatElement) {
            synchronized(listeners) {

                Log.d("ChatRecorder", "ChatListenersHandler: onUpdate:")
                listeners.forEach { listener -> listener.onUpdate(id, item) }
            }
        }

        fun register(listener: ChatElementListener) {
            synchronized(listeners) {
                Log.d("ChatRecorder", "ChatListenersHandler: register: listener, $listener")
                listeners.add(listener)
            }
        }

        /**
         * Releases the recorder, empties the listeners, then reassigns both delegates; those
         * assignments register the two empty objects, so the list ends up holding them rather than
         * being empty.
         */
        override fun release() {
            Log.d("ChatRecorder","ChatListenersHandler: release:")
            chatRecorder.release()
            listeners.clear()
            historyProvider = emptyElementListener
            chatRecorder = emptyChatRecorder
        }

        override fun start(scope: StatementScope) {

            // Stored elements are cleared only when the scope changes, e.g. start(A) after
            // UnknownScope clears, while a second start(A) keeps what was recorded.
            if(recordingScope != scope) {
                chatRecorder.clear()
            }
            recordingScope = scope

            chatRecorder.start(scope)
        }

        override fun stop() {
            chatRecorder.stop()
        }

        fun unregister(listener: ChatElementListener) {
            synchronized(listeners) {

                Log.d("ChatRecorder","ChatListenersHandler: unregister: listener, $listener")
                listeners.remove(listener)
            }
        }
    }
}
