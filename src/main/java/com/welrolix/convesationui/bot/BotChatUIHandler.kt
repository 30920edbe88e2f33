/*
 * Connects a bot conversation engine to the chat UI. User messages, quick options and link clicks
 * come in through post and handleUserAction. They become chat elements injected into the view and
 * are then forwarded to BotChatHandler, whose events return through handleEvent to update
 * statuses, inject responses and options, or reach the listener. An optional
 * InstantFeedbackController is shared state: while it has a pending request it takes posted
 * messages, and user actions other than typing stop it unless they are feedback actions. startChat
 * creates the controller, and a welcome message requested before the engine is active waits until
 * the started state arrives.
 */
package com.welrolix.convesationui.bot

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Observer
import com.welrolix.sdkcore.utils.ErrorEvent
import sdk.ui.events.MessageEvent
import com.chat.events.OptionSelectionEvent
import com.welrolix.sdkcore.utils.StateEvent
import sdk.ui.events.StatementStatusEvent
import sdk.ui.events.UserActionEvent
import com.welrolix.convesationui.fragments.ArticleFragment
import com.welrolix.convesationui.fragments.ArticleViewModel
import com.welrolix.convesationui.fragments.WebViewFragment
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.QuickOptionsElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.structure.handlers.FeedbackElementHandler
import com.welrolix.convesationui.structure.providers.AutocompleteBot
import com.welrolix.convesationui.structure.providers.AutocompleteProvider
import com.welrolix.convesationui.structure.providers.BotUiProvider
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.Account
import com.welrolix.nanoengine.bot.BotAccount
import com.welrolix.nanoengine.bot.ResponseTrackEvent
import com.welrolix.nanoengine.bot.TrackEvent
import com.welrolix.nanoengine.entities.EntitiesProvider
import com.welrolix.nanoengine.model.Channel
import com.welrolix.nanoengine.model.ChatChannel
import com.welrolix.nanoengine.model.OtherChannel
import com.welrolix.nanoengine.model.configuration.BaseConfigurationProvider
import com.welrolix.nanoengine.model.configuration.ConfigurationListener
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.nanoengine.model.conversation.statement.ArticleRequest
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.nanoengine.model.conversation.statement.InputSource
import com.welrolix.nanoengine.model.conversation.statement.OptionRequest
import com.welrolix.nanoengine.model.conversation.statement.QuickOption
import com.welrolix.nanoengine.model.conversation.statement.StatementRequest
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse
import com.welrolix.nanoengine.model.conversation.statement.UserTextRequest
import com.welrolix.nanoengine.model.conversation.statement.callbacks.WelcomeArticleCallback
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.model.EventTracker
import com.welrolix.sdkcore.model.StatementScope
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.DataResult
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.sdkcore.utils.network.ResponseCallback
import com.shared.common.helpers.parseLongOrZero
import com.shared.common.helpers.resolveString
import com.shared.common.helpers.runWith
import com.shared.common.helpers.toChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements FeedbackElementHandler itself, so the feedback controller's element handler can
 * delegate back to this instance.
 */
class BotChatUIHandler(context: Context, account: BotAccount) : BaseChatUIHandler(context), FeedbackElementHandler {

    /**
     * Null until initInstantFeedbackController finds the InstantFeedback feature enabled, and
     * reset to null by destruct; every use goes through a null-safe call.
     */
    private var feedbackUIController: InstantFeedbackController? = null

    /**
     * Deferred welcome injection, set by onChatUILoaded when the engine is not yet active and
     * consumed once when the started state arrives.
     */
    private var onFirstLoad: (() -> Unit)? = null

    /**
     * Must be assigned before handleOpenArticle runs, because that method reads the options and
     * feedback UI providers from it.
     */
    internal lateinit var uiProvider: BotUiProvider

    /**
     * Owns the account, configuration, network requests and tracker; this handler renders and
     * routes what BotChatHandler produces.
     */
    private var botChatHandler: BotChatHandler = BotChatHandler(account)

    private val trackingDispatcher: BotTrackingDispatcher = BotTrackingDispatcher()

    /**
     * Created on the first inputCmpData call; the same instance is then given to every
     * ChatInputData built afterwards.
     */
    private val autocompleteProvider by lazy {
        AutocompleteProvider(autocompleteBot = AutocompleteBot(this.botChatHandler.getAccount()))
    }

    init {
        // Registers this handler as the engine's listener, so engine events arrive in handleEvent.
        botChatHandler.setListener(this)
        // uses the account token as cookie, or requests a token through the provided fetch method
        account.prepareTokenId(botChatHandler.getUserToken)
    }

    /**
     * this callback collects requests from {@link #ArticleFragment}
     * and passes them to server
     */
    private val postRequest: (StatementRequest, ResponseCallback<*>) -> Unit =
        { request, callback -> botChatHandler.postRequest(request, callback) }

    /**
     * Every message first gets the bot scope. Non-article messages are shown immediately as a chat
     * element before anything is sent; ArticleRequest skips display, the blank check and
     * first-query tracking but still goes through the feedback check below.
     */
    override fun post(message: ChatMessage) {

        message.scope = scope
        if (message !is ArticleRequest) {
            val element = ChatElementFactory.create(message)
            // cleanPrevious runs before the new element is injected, so whatever it removes
            // belongs to the previous turn and not to this message.
            cleanPrevious()
            // inject text and status of sent message
            injectElement(element)
            val elementType = element.elementType()
            // Element types 2 and 4 stop here after display, so they are neither tracked nor sent
            // to the engine.
            if (elementType == 2 || elementType == 4) {
                return
            }
            // Blank text is rejected locally. Status -1 is set on the shown element, the same
            // status handleErrorEvent sets on failed statements.
            if (element.getContent().isBlank()) {
                updateStatus(element, -1)
                Log.w(TAG_BotChatUIHandler, "posted message text is empty, request will not be passed to server.")
                return
            }
            // Reached only by non-article messages with non-blank content, each tracked with the
            // source typed message.
            trackingDispatcher.trackFirstQuery("typed message")
        }

        // A pending feedback flow takes the message instead of the engine: the controller submits
        // it, autocomplete is turned back on, and BotChatHandler never receives it.
        feedbackUIController?.takeIf { it.isPending() }?.let {
            it.submit(message)
            enableAutocomplete()
            return
        }

        // An existing but not pending feedback flow is stopped before the message goes to the
        // engine.
        feedbackUIController?.let { stopFeedback(it) }
        botChatHandler.post(message)
    }

    /**
     * Autocomplete is restored only when stop returns true; otherwise the input is left unchanged.
     */
    private fun stopFeedback(controller: InstantFeedbackController) {
        if (controller.stop()) {
            enableAutocomplete()
        }
    }

    /**
     * chatStarted is set so that a later network_connection event can restart the engine. The
     * engine's startChat receives null, not the account given here.
     */
    override fun startChat(account: Account?) {
        super.startChat(account)
        chatStarted = true
        initInstantFeedbackController()
        botChatHandler.startChat(null)
    }

    /**
     * The clear flag is not read. Clearing chatStarted stops network_connection events from
     * restarting the engine.
     */
    override fun endChat(clear: Boolean) {
        chatStarted = false
        botChatHandler.endChat()
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setEntitiesProvider(entitiesProvider: EntitiesProvider?): BotChatUIHandler{
        botChatHandler.setEntitiesProvider(entitiesProvider)
        return this
    }

    override fun getConfigurationProvider(): BaseConfigurationProvider? {
        return botChatHandler.getConfigurationProvider()
    }

    /**
     * A provider that is not a ConfigurationProvider is passed on as null. The returned listener
     * refreshes the feedback setup when the update completes.
     */
    override fun setConfigurationProvider(provider: BaseConfigurationProvider): ConfigurationListener? {
        botChatHandler.setConfigurationProvider(provider as? ConfigurationProvider)
        return ConfigurationUpdateListener()
    }

    override fun removeElements(predicate: (ChatElement) -> Boolean) {
        // Both the base class and FeedbackElementHandler supply removeElements, so Kotlin requires
        // an explicit choice; the interface version is used.
        super<FeedbackElementHandler>.removeElements(predicate)
    }

    override val scope: StatementScope
        get() = StatementScope.NanoBotScope

    override fun isLiveChat(): Boolean = false

    override fun isActive(): Boolean = botChatHandler.isActive()

    /**
     * While paused the input stays enabled but loses autocomplete and its send callback, so
     * pressing send does not post anything.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG_BotChatUIHandler, "Bot handler is paused")
        botChatHandler.onPause()
        inputCmpData().apply {
            setAutocompleteEnabled(false)
            setOnSend(null)
        }.also {
            super.enableChatInput(true, it)
        }
    }

    /**
     * A freshly built ChatInputData brings back the send callback and autocomplete that onPause
     * removed.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG_BotChatUIHandler, "Bot handler resuming")
        botChatHandler.onResume()
        enableChatInput(inputCmpData = inputCmpData())
    }

    /**
     * Both engine and UI tracking read the one tracker stored in BotChatHandler, reached through
     * the dispatcher.
     */
    override var eventTracker: EventTracker?
        get() = trackingDispatcher.eventTracker
        set(value) {
            trackingDispatcher.eventTracker = value
        }

    /**
     * The controller is cleared and dropped before the engine is destroyed. Feedback calls then do
     * nothing until startChat or a configuration update creates a new controller.
     */
    override fun destruct() {
        super.destruct()
        Log.d(TAG_BotChatUIHandler, ":destruct")
        feedbackUIController?.clear()
        feedbackUIController = null
        botChatHandler.destruct()
    }

    override fun isEnabled(featureName: String) = botChatHandler.isEnabled(featureName)

    /**
     * Returns the id unchanged when no context is attached.
     */
    override fun provide(id: String, vararg formatArgs: String): String {
        return context?.let { resolveString(it, id, *formatArgs) } ?: id
    }

    // region ChatMessagesUIHandler
    override fun handleEvent(name: String, event: ChatEvent) {
        Log.d(TAG_BotChatUIHandler, "handleEvent: $name")
        // message, error and user_action events are cast directly, so they must carry the matching
        // event class. state and statement_status use safe casts, and a mismatched event is
        // dropped.
        when (name) {
            "message" -> handleMessageEvent(event as MessageEvent)
            "error" -> handleErrorEvent(event as ErrorEvent)
            "state" -> handleState(event as? StateEvent)
            "statement_status" -> (event as? StatementStatusEvent)?.let {
                updateStatus(it.data.toChatMessage(), it.status)
            }
            "user_action" -> handleUserAction(event as UserActionEvent)
            "data" -> listener?.handleEvent("data", event)
            else -> super.handleEvent(name, event)
        }
        // postEvent runs after routing for every name, including names handed to the base handler.
        event.postEvent?.invoke()
    }

    override fun handleUserAction(event: UserActionEvent) {
        super.handleUserAction(event)

        if (event is OptionSelectionEvent) {

            // Option selections end any running feedback flow first, unless the selected option is
            // a QuickOption of type feedback_state.
            clearInProgressFeedback(event)
            when (event.action) {
                "quick_option_selection" -> handleUserOptionSelectionAction(event)
                "option_selection" -> handleUserOptionSelectionAction(event)
                "open_article" -> handleOpenArticle(event.request as StatementResponse)
                "link_clicked" -> handleUserActionLink(event)
            }

        } else if (event.action == "userTyping") {
            // Typing events are only logged and leave feedback untouched.
            Log.v("userTyping", ">> user typing event : ${event.data}")

        } else {
            // Every other action also stops feedback, except the feedback action itself, which
            // clearInProgressFeedback exempts.
            clearInProgressFeedback(event)

            when (event.action) {
                "feedback" -> (event.data as? FeedbackOption)?.let {
                    handleFeedback(it)
                }
                "file_upload" ->
                    listener?.handleEvent(event.type, event)

                "linked_article" -> {
                    // Article ids arrive as String or Long. For example, data "42" posts
                    // ArticleRequest(42). Any other type falls back to 0 with an error log, and
                    // that request is still posted.
                    postArticleRequest(
                        articleId = when (val data = event.data) {
                            is String -> data.toLong()
                            is Long -> data
                            else -> 0L.also {
                                Log.e(
                                    TAG_BotChatUIHandler,
                                    "article id in userEvent.data has unsupported type"
                                )
                            }
                        }
                    )
                }

                "link_clicked" -> handleUserActionLink(event)
            }
        }
    }

    /**
     * Stops the controller unless the event is a feedback user action or its data is a QuickOption
     * of type feedback_state. An ordinary quick option therefore stops feedback, while a
     * feedback_state option keeps it running.
     */
    private fun clearInProgressFeedback(event: ChatEvent) {
        feedbackUIController?.let { controller ->
            val isFeedbackAction = (event as? UserActionEvent)?.action == "feedback"
            val isFeedbackState = (event.data as? QuickOption)?.type == "feedback_state"
            controller.takeUnless { isFeedbackState or isFeedbackAction }?.let { stopFeedback(it) }
        }
    }

    private fun onChatUILoaded(stateEvent: StateEvent) {
        // Anything other than Boolean true counts as false. With true, the input is built disabled
        // and the welcome is injected now or deferred through onFirstLoad; injectWelcomeMessage
        // later re-enables the input. With false, the input is enabled and no welcome is shown.
        val allConversations = stateEvent.data as? Boolean ?: false
        enableChatInput(inputCmpData = inputCmpData(!allConversations))

        if (allConversations) {
            if (botChatHandler.isActive()) injectWelcomeMessage() else
                onFirstLoad = ::injectWelcomeMessage
        }
    }

    override fun handleState(stateEvent: StateEvent?) {
        if (stateEvent == null) return

        // Stays true only for states not listed below; each listed state is handled here and not
        // forwarded a second time.
        var propagate = true

        when (stateEvent.state) {
            "context_attached_to_chat_window" -> {
                super.handleState(stateEvent)
                propagate = false
            }

            "chat_window_loaded" -> {
                onChatUILoaded(stateEvent)
                propagate = false
            }
            "resumed" -> {
                super.handleState(stateEvent)
                propagate = false
            }
            "paused" -> {
                super.handleState(stateEvent)
                propagate = false
            }
            "ended" -> {
                super.handleState(stateEvent)
                propagate = false
            }
            "started" -> {
                listener?.handleEvent("state", stateEvent)
                // The deferred welcome runs at most once, because the reference is cleared right
                // after the call.
                onFirstLoad?.invoke()
                onFirstLoad = null
                propagate = false
            }

            "network_connection" -> {
                // data is cast directly to Boolean. The engine restarts only when connected, the
                // chat was started and the engine is inactive, so a reconnect after endChat does
                // nothing.
                val connected = stateEvent.data as Boolean
                if (connected && this.chatStarted && !botChatHandler.isActive()) {
                    botChatHandler.startChat(null)
                }
                propagate = false
            }
        }

        if (propagate) this.listener?.handleEvent("state", stateEvent)
    }

    /**
     * The event is passed on only when a controller exists, the option data is a FeedbackEvent and
     * its statement is a StatementResponse; anything else is ignored.
     */
    private fun handleFeedback(feedbackOption: FeedbackOption) {

        if (feedbackUIController != null) {
            val event = feedbackOption.data

            if (event is FeedbackEvent) {
                val statement = feedbackOption.statement

                if (statement is StatementResponse) {

                    Log.d(
                        "feedback",
                        "${TAG_BotChatUIHandler}:handleFeedback: passing feedback event for statement ${statement.id}"
                    )
                    feedbackUIController!!.handleFeedbackAction(statement, event)

                    // Autocomplete is turned off while an alert is pending. post turns it back on
                    // once the pending feedback has been submitted.
                    if (event.type == "alertPending") {
                        enableAutocomplete(false)
                    }

                }
            }
        }
    }

    private fun handleMessageEvent(messageEvent: MessageEvent) {

        // data is cast directly to ChatMessage. Only StatementResponse messages are handled; other
        // messages are ignored.
        val message = messageEvent.data as ChatMessage

        (message as? StatementResponse)?.let { response ->
            trackingDispatcher.trackResponse(response)

            // The originating request gets status 1. For an OptionRequest, a non-zero articleId
            // replaces the response id; otherwise non-blank option text replaces the response
            // text. For example, articleId 42 sets response.id to 42 and leaves the text
            // unchanged.
            response.request?.let { request ->
                updateStatus(request, 1)
                (request as? OptionRequest)?.let {
                    if (it.articleId != 0L)
                        response.id = it.articleId
                    else if (it.text.isNotBlank()) {
                        response.text = it.text
                    }
                }
                Log.i(
                    "feedback",
                    "got response with id ${response.id}, ${getTextStart(response)}"
                )
            }

            // Responses without a request are still tracked and injected.
            injectResponse(response)
        }
    }

    private fun handleUserActionLink(event: ChatEvent) {

        (event.data as String).let { url ->

            Uri.parse(url)?.let { uri ->

                if (uri.scheme == "nanoreplinkid") {
                    uri.authority?.let { articleId ->
                        postArticleRequest(articleId.toLong())

                    } ?: Log.w(
                        TAG_BotChatUIHandler,
                        "got linkedArticle but article id is null"
                    )

                } else listener?.handleEvent(event.type, event)
            }
        }
    }

    /**
     * Routed through post, so an article request still goes to a pending feedback flow instead of
     * the engine.
     */
    private fun postArticleRequest(articleId: Long) {
        post(ArticleRequest(articleId))
    }

    /**
     * The delegate supplies a ViewModel provider and a lifecycle owner. The ArticleViewModel taken
     * from the provider is filled with the response, account, UI providers and feedback data
     * before ArticleFragment is shown, so the fragment gets its state from that shared ViewModel.
     */
    private fun handleOpenArticle(statement: StatementResponse) {

        val pair = chatDelegate?.getViewModelProvider()?.let { provider ->
            Pair(provider.first?.let { it[ArticleViewModel::class.java] }, provider.second)
        }?: Pair(null, null)

        val data = pair.first
        val lifeCycleOwner = pair.second

        if (data != null) {

            data.setArticleResponse(statement)
            // isArticle is false only for an OptionRequest with articleId 0; any other request
            // type, or no request, counts as an article.
            data.isArticle = (statement.request as? OptionRequest)?.let { it.articleId != 0L } ?: true

            data.botAccount = botChatHandler.getAccount()
            data.optionsUIProvider = uiProvider.getOptionsUIProvider()
            data.setFeedbackData(feedbackUIController?.getFeedbackElement(statement, context), feedbackConfig = botChatHandler.getFeedbackConfig())
            data.generateFeedbackView = { viewContext, displayType ->
                uiProvider.getFeedbackUIProvider().getOverrideFactory().create(viewContext, displayType)
            }

            lifeCycleOwner?.let {
                // Existing observers are removed first, so reopening an article does not add a
                // second observer that would handle each event twice.
                data.onEvent.removeObservers(it)
                data.onEvent.observe(it, object : Observer<ChatEvent> {
                    override fun onChanged(chatEvent: ChatEvent?) {
                        chatEvent?.let { handleEvent(it.type, it) }
                    }
                })
                data.onPostRequest.removeObservers(it)
                // Requests raised inside the article view are sent to the engine through
                // postRequest.
                data.onPostRequest.observe(it, object : Observer<Pair<StatementRequest, ResponseCallback<*>>> {
                    override fun onChanged(pair: Pair<StatementRequest, ResponseCallback<*>>?) {
                        pair?.let { postRequest(it.first, it.second) }
                    }
                })
            }

            // Without a chat delegate nothing is shown, although the ViewModel has already been
            // filled.
            chatDelegate?.showFragment(
                fragment = ArticleFragment.create(),
                applyClearScope = true,
                animations = arrayOf(
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            )

        } else Log.w(
            "articleFragment",
            "Data viewmodel is null, article readmore can't be opened!"
        )
    }

    /**
     * Options are injected as a separate QuickOptionsElement only when they are visible and not a
     * list.
     */
    private fun injectOptions(response: StatementResponse) {

        response.options.let {
            if (it.isVisible() && !it.isList()) {
                injectElement(QuickOptionsElement(response.options.elements(), response))
            }
        }
    }

    /**
     * For statement_error, the failed message is either the event data itself or nested inside a
     * ChatError; either one gets status -1. Every error, handled here or not, is then forwarded to
     * the listener.
     */
    private fun handleErrorEvent(errorEvent: ErrorEvent) {

        when (errorEvent.error) {
            "statement_error" -> runWith(errorEvent) { event ->
                val statement = event.data as? ChatMessage
                    ?: (event.data as? ChatError)?.data as? ChatMessage
                statement?.let { updateStatus(it, -1) }
            }
        }

        listener?.handleEvent("error", errorEvent)
    }

    /**
     * QuickOption data goes to quick-option handling and Channel data to channel handling; any
     * other data type is ignored.
     */
    private fun handleUserOptionSelectionAction(event: OptionSelectionEvent) {

        val data = event.data

        when (data) {
            is QuickOption -> onQuickOptionSelection(data, event.request, event.action)
            is Channel -> handleChannel(data, event.request)
        }
    }

    inner class ElementCrumbs(var timestamp: Long) {
        var optionsStamp: Long? = null
    }

    /**
     * After an update the engine refreshes first. A missing controller is then created, since
     * startChat skips creation while the feature is off; otherwise its configuration is replaced.
     */
    inner class ConfigurationUpdateListener : ConfigurationListener {
        override fun onComplete(result: DataResult<Boolean>) {
            botChatHandler.onConfigurationUpdate()
            if (feedbackUIController == null) {
                initInstantFeedbackController()
            } else {
                feedbackUIController?.feedbackConfiguration = botChatHandler.getFeedbackConfig()
            }
        }
    }

    /**
     * Builds tracking events from the engine's account and configuration and passes them to
     * trackEvent. Language is set only when both the configuration provider and its language code
     * are present.
     */
    inner class BotTrackingDispatcher {

        var eventTracker: EventTracker?
            get() = botChatHandler.eventTracker
            set(value) {
                botChatHandler.eventTracker = value
            }

        /**
         * channelData is set only when data is given; channeledTo is always set.
         */
        fun trackChannel(to: String, data: String? = null) {

            val event = TrackEvent("KEY - Channeled").apply {

                botChatHandler.getConfigurationProvider()?.getKbLanguageCode()?.let {
                    language = it
                }

                data?.let {
                    channelData = it
                }

                channeledTo = to
            }

            trackEvent(event)
        }

        fun trackFirstQuery(from: String) {

            val event = TrackEvent("KEY - First Query to Bot Sent").apply {

                botChatHandler.getAccount().params?.let {
                    // faqCount is the size of the account params written as a string, left unset
                    // when params is null.
                    faqCount = "${it.size}"
                }

                botChatHandler.getConfigurationProvider()?.getKbLanguageCode()?.let {
                    language = it
                }

                source = from
            }

            trackEvent(event)
        }

        fun trackResponse(statement: StatementResponse) {

            val event = ResponseTrackEvent().apply {

                // The input source comes from stateStorage and defaults to InputSource(33). The
                // value 34 gives voiceInput true and the source voice, 51 gives auto-complete, and
                // anything else gives typed message.
                val inputSource = stateStorage.get("inputSource", InputSource(33)).value

                voiceInput = InputSource.matches(inputSource, 34).toString()

                // Lengths are character counts as strings; without a request, the message length
                // is 0.
                messageLength = statement.request?.text?.length?.toString() ?: "0"
                replyLength = statement.text.length.toString()
                // Items are counted only for list options, and the result is null when items()
                // returns null.
                replyOptions = if (statement.options.isList()) statement.options.items()?.size?.toString() else "0"

                source = when (inputSource) {
                    34 -> "voice"
                    51 -> "auto-complete"
                    else -> "typed message"
                }

                // Carousel replies get an empty reply type; other replies are list or simple,
                // depending on their option layout.
                replyType = if (statement.type == "carousel") "" else if (statement.options.isList()) "list" else "simple"

                botChatHandler.getConfigurationProvider()?.getKbLanguageCode()?.let {
                    language = it
                }
            }

            trackEvent(event)
        }
    }

    /**
     * Checks the feature on every call but keeps an existing controller, so repeated calls do not
     * replace it.
     */
    private fun initInstantFeedbackController() {
        if (botChatHandler.isEnabled("InstantFeedback")) {
            Log.i(TAG_BotChatUIHandler, "Instantiating feedbackUIController!")
            if (feedbackUIController == null) {
                feedbackUIController = InstantFeedbackController(
                    botChatHandler.getFeedbackConfig(),
                    botChatHandler.getAccount()
                ).apply {
                    // The controller gets network, feedback storage and element access as lambdas
                    // bound to the engine. Element removal goes to the chat delegate; the other
                    // FeedbackElementHandler members delegate to this handler.
                    postRequest = { request, callback -> botChatHandler.postRequest(request, callback) }
                    registerFeedback = { articleId, feedbackType -> botChatHandler.registerFeedback(articleId, feedbackType) }
                    getRegisteredFeedback = { articleId -> botChatHandler.getRegisteredFeedback(articleId) }
                    elementHandler = object : FeedbackElementHandler by this@BotChatUIHandler {
                        override fun removeElements(predicate: (ChatElement) -> Boolean) {
                            this@BotChatUIHandler.chatDelegate?.removeElements(predicate)
                        }
                    }
                    // A successful feedback post clears previous elements. A failure goes through
                    // handleErrorEvent, so it also reaches the listener.
                    onFeedbackResult = { error: ChatError? ->
                        Log.i("feedback", ">> feedback post ${error?.let { "failed $it" } ?: "success"}")
                        if (error == null) {
                            cleanPrevious()
                        } else {
                            handleErrorEvent(ErrorEvent(error))
                        }
                    }
                }
            }
        } else {
            Log.i(TAG_BotChatUIHandler, "Instant feedback is disabled")
        }
    }

    /**
     * The response is injected before its feedback prompt and options. The controller receives it
     * only when the response reports that it needs feedback.
     */
    private fun injectResponse(response: StatementResponse) {

        cleanPrevious()

        injectElement(response)

        if (response.needsFeedback())
            feedbackUIController?.handleMessage(response, context = context)

        injectOptions(response)
    }

    /**
     * The welcome article is requested first. Whether it succeeds or fails, the FAQs are injected
     * one second later on the main thread and the input is then enabled.
     */
    private fun injectWelcomeMessage() {

        val injectFAQs: () -> Unit = {
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000L)

                botChatHandler.getFAQs()?.let { injectElement(it) }
                enableChatInput(inputCmpData = inputCmpData())
            }
        }

        botChatHandler.getWelcomeArticle(object : WelcomeArticleCallback {
            override fun onError(error: ChatError) {
                Log.e(TAG_BotChatUIHandler, "failed to get welcome article: $error")

                error.apply {
                    // The error's description is replaced before it goes to the listener, and the
                    // FAQs are still shown afterwards.
                    description = getString("R.string.failed_welcome_article_retrieval")
                    listener?.handleEvent("error", ErrorEvent(this))
                }

                injectFAQs()
            }

            override fun onResponse(response: StatementResponse) {
                // A hidden welcome response is not shown, but the FAQs still follow.
                if (!response.isHidden) {
                    injectElement(response)
                    injectOptions(response)
                }

                injectFAQs()
            }

            // An HTTP response without data becomes an error, using its own error or a
            // general_error fallback.
            override fun onResponse(response: HttpResponse<StatementResponse>) {
                response.data?.let {
                    onResponse(it)
                } ?: onError((response.error) ?: ChatError("general_error", "Empty response"))
            }
        })
    }

    /**
     * Builds a new input configuration on each call. Autocomplete follows the Autocomplete
     * feature, and uploads and typing monitoring are off. Sent text is posted as a UserTextRequest
     * carrying the input's source.
     */
    private fun inputCmpData(enabled: Boolean = true): ChatInputData {

        return ChatInputData().apply {

            autocompleteProvider = this@BotChatUIHandler.autocompleteProvider
            setAutocompleteEnabled(autocompleteConfigEnabled)
            inputHints.idleHint = botChatHandler.getConfigurationProvider()?.getTextInputHint()
            voiceSettings = configureVoiceSettings(VoiceSupport.HandsFree)
            uploadEnabled = false

            setOnSend { text ->
                post(
                    UserTextRequest(
                        text.toString(),
                        scope,
                        inputSource
                    )
                )
            }

            isTypingMonitoringEnabled = false
            inputEnabled = enabled
        }
    }

    /**
     * Voice is turned off first. The channel title is echoed as a local user element only when the
     * selection came from a StatementResponse. Type 1 opens the ticket form and type 3 hands off
     * to live chat.
     */
    private fun handleChannel(channel: Channel, statement: ChatMessage?) {

        deactivateVoice()

        if (statement is StatementResponse) {
            cleanPrevious()

            injectElement(
                LocalChatElement(
                    chatMessage = UserTextRequest(channel.title(), scope)
                )
            )
        }

        when (channel.type()) {
            1 -> handleTicketChannel(channel, statement)
            3 -> handleChatChannel(channel as ChatChannel)
            5 -> channel as OtherChannel
        }
    }

    /**
     * Autocomplete is on only when requested and the feature is enabled; the input itself is
     * always enabled.
     */
    private fun enableAutocomplete(enable: Boolean = true) {

        inputCmpData().apply {
            setAutocompleteEnabled(enable && autocompleteConfigEnabled)

        }.also {
            super.enableChatInput(true, it)
        }
    }

    /**
     * Read on every access, so a configuration change applies to the next input that is built.
     */
    private val autocompleteConfigEnabled: Boolean get() = isEnabled("Autocomplete")

    /**
     * Builds a contact-form URL on the account's base URI from the account, traced article id,
     * statement text, host, kb and custom CSS, and shows it in a WebViewFragment. Dismissing the
     * form reports channel 1 and removes the fragment.
     */
    private fun handleTicketChannel(channel: Channel, statement: ChatMessage?) {
        trackingDispatcher.trackChannel("Ticket")

        val account = botChatHandler.getAccount()
        val articleId = botChatHandler.getTracedArticleId()

        val text = (statement as? StatementResponse)?.text ?: ""

        val css =
            ".CF_textFieldDiv%20%7B%20background%3A%20none%20!important%20%7D%0Alabel.fieldElement%20%7B%20background%3A%20none%20!important%20%7D%0Ainput%5Bname%3D%22submitbutton%22%5D%20%7B%20background%3A%20%2348af4a%20!important%20%7D\""

        val url = account.uriBuilder().apply {
            appendEncodedPath("sdk/mobile/contactform.html")
            appendQueryParameter("account", account.accountName)
            appendQueryParameter("articleId", "" + articleId)
            appendQueryParameter("text", text)
            // build() is called mid-chain only to read the authority of the URI built so far for
            // the host parameter.
            appendQueryParameter("host", build().authority)
            appendQueryParameter("kb", account.kb())
            appendQueryParameter("contactFormId", null)
            appendQueryParameter("customCSS", css)
            appendQueryParameter("channelName", null)

        }.toString()

        val fragment = WebViewFragment.newInstance(url)

        fragment.setListener(
            object : WebViewFragment.WebFormListener {
                override fun onDismiss(link: String?) {
                    reportChanneling("1", null)
                    chatDelegate?.removeFragment(fragment)
                }
            })

        chatDelegate?.showFragment(
            fragment = fragment, applyClearScope = true
        )
    }

    /**
     * Reports channel 3, then lets the listener open the live chat with the selected channel.
     */
    private fun handleChatChannel(chatChannel: ChatChannel) {
        reportChanneling("3", null)
        listener?.handleEvent("chat", ChatEvent("chat", chatChannel))
    }

    /**
     * After type-specific handling, every type except welcome is tracked as a quickOption first
     * query. welcome posts its text as a user message and is tracked as faq.
     */
    private fun onQuickOptionSelection(quickOption: QuickOption, statement: ChatMessage?, action: String?) {

        when (quickOption.type) {
            "url" -> handleUrlQuickOption(quickOption, action)
            "welcome" -> {
                post(UserTextRequest(quickOption.text))
                trackingDispatcher.trackFirstQuery("faq")
            }
            "postback" -> handlePostback(quickOption, statement as StatementResponse)
            "feedback_state" -> (quickOption as? FeedbackOption)?.let { handleFeedback(it) }
            "clickToCall" -> handlePhoneNumber(quickOption.phoneNumber, quickOption.getParam("postback"))
        }

        if (quickOption.type != "welcome") trackingDispatcher.trackFirstQuery("quickOption")
    }

    /**
     * Each report carries the engine's current traced article id and traced statement.
     */
    private fun reportChanneling(channel: String, url: String?) {
        botChatHandler.report(
            channel, botChatHandler.getTracedArticleId(), url, botChatHandler.getTracedStatement()
        )
    }

    /**
     * Tracks and reports the phone channel, then lets the listener handle the number through a
     * phone_number_clicked user action.
     */
    private fun handlePhoneNumber(phoneNumber: String, postback: String?) {
        trackingDispatcher.trackChannel("Phone")
        reportChanneling("5", postback)

        listener?.handleEvent(
            "user_action",
            UserActionEvent("phone_number_clicked", phoneNumber)
        )
    }

    /**
     * Clears previous elements only when the action is quick_option_selection.
     */
    private fun handleUrlQuickOption(quickOption: QuickOption, action: String?) {

        if (action == "quick_option_selection")
            cleanPrevious()
    }

    private fun handlePostback(quickOption: QuickOption, response: StatementResponse) {

        // A postback is rejected only when it has neither a channel nor a postback value. A null
        // channel later is what leads to an OptionRequest.
        if (quickOption.channel() == null && quickOption.getParam("postback") == null) {
            Log.e(TAG_BotChatUIHandler, "handlePostback: postback is invalid and won't be posted.")
            return
        }

        // When the postback is not article and the response id is 0, a numeric postback becomes
        // the traced article id. For example, postback 57 calls updateArticleId(57), while a
        // non-numeric value parses to 0 and is skipped.
        if (quickOption.getParam("postback") != "article" && response.id == 0L) {
            parseLongOrZero(quickOption.getParam("postback")).takeIf { it.toLong() != 0L }?.let {
                botChatHandler.updateArticleId(it.toLong())
            }
        }

        // A channel takes precedence. Otherwise an OptionRequest is posted through post with an
        // empty request id, the option's kind, and its text as both text and the buttonText param.
        quickOption.channel()?.let { handleChannel(it, response) } ?: run {

            OptionRequest().apply {
                this.requestId = ""
                kind = quickOption.kind
                putParam("buttonText", quickOption.text)
                text = quickOption.text
                post(this)

            }
        }
    }

    companion object {
        const val TAG_BotChatUIHandler = "BotChatUIHandler"
    }
}
