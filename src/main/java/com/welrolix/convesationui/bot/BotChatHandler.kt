/*
 * Connects a BotChat conversation to the UI listener. The internal ConversationListener takes each
 * parsed StatementResponse and records it in a StatementTrace. It then hands the response to the
 * FeedbackHandler and forwards it as a "message" event tagged with the bot scope. Outgoing posts
 * cancel pending feedback first, are traced, and report their send status. Configuration changes
 * refresh the feedback settings and may switch on event tracking for a sampled session.
 * ResponseCompletion turns raw HTTP callbacks into DataResult values with a caller-chosen error
 * code.
 */
package com.welrolix.convesationui.bot

import android.util.Log

import sdk.ui.events.AccountInfoEvent
import com.welrolix.sdkcore.utils.ErrorEvent
import sdk.ui.events.MessageEvent
import sdk.ui.events.StatementStatusEvent
import com.welrolix.nanoengine.Account
import com.welrolix.nanoengine.bot.BotAccount
import com.welrolix.nanoengine.conversation.ConversationListener
import com.welrolix.nanoengine.entities.EntitiesProvider
import com.welrolix.convesationui.fragments.Article
import sdk.engine.bot.model.ArticleChannelsResult
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider
import sdk.engine.bot.model.conversation.statement.ArticleStatement
import sdk.engine.bot.model.conversation.statement.NewMessageRequest
import sdk.engine.bot.model.conversation.statement.RequestFactory
import sdk.engine.bot.model.conversation.statement.StatementCallback
import com.welrolix.nanoengine.model.conversation.statement.StatementRequest
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.model.EventTracker
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.sdkcore.utils.Completion
import com.welrolix.sdkcore.utils.DataResult
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.sdkcore.utils.network.ResponseCallback

import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.handlers.BaseChatHandler
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.nanoengine.bot.BotChat
import com.welrolix.nanoengine.model.configuration.FeedbackFtr
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import com.welrolix.sdkcore.model.StatementScope

import java.lang.reflect.Type

import kotlin.random.Random

class BotChatHandler(account: BotAccount) : BaseChatHandler() {

    private var botChat: BotChat = BotChat(account)
    /**
     * Holds the starting statement, the statements that followed it, and the traced article id,
     * which both incoming responses and outgoing posts update.
     */
    private var statementTrace = StatementTrace()

    /**
     * Feedback is requested only while botChat has a conversation, and it goes through onPost, so
     * any pending feedback is cancelled before the new request is built.
     */
    private val feedbackHandler = FeedbackHandler().apply {
        setRequestFeedbackResponse { onResponse ->
            botChat.takeIf { it.hasConversation() }?.run {
                onPost {
                    createFeedbackResponse(onResponse)
                }
            }
        }
        setListener(this@BotChatHandler)
    }

    /**
     * Receives everything botChat reports for the conversation; it is registered in init, so every
     * response and error passes through it.
     */
    private val internalListener: ConversationListener = object : ConversationListener {

        // Declares StatementResponse and StatementResponseAdapter as the type and adapter for the
        // responses this listener receives.
        override fun getType(): Type {
            return StatementResponse::class.java;
        }

        override fun getTypeAdapter(): Any? {
            return StatementResponseAdapter()
        }

        // The raw HttpResponse overload does nothing; only the parsed StatementResponse overload
        // below acts.
        override fun onResponse(response: HttpResponse<StatementResponse>) {}

        override fun onError(error: ChatError) {
            getListener()?.handleEvent("error", ErrorEvent(error))
        }

        // An article id of 0 leaves the traced id unchanged. A statement starts a new trace only
        // if it is non-blank and differs from the current starting statement; the request that
        // produced it seeds the trace. For example, with starting statement "A", a response "B"
        // starts a new trace, while a second "A" extends the current one.
        override fun onResponse(response: StatementResponse) {
            if (!response.isEmpty()) {
                response.articleId.takeIf { it != 0L }?.let {
                    statementTrace.traceArticleId(it)
                }

                response.statement.takeIf { !it.isNullOrBlank() && it != statementTrace.getStartingStatement() }?.let {
                    statementTrace.startTrace()
                    response.request?.let { statementTrace.addTrace(it) }
                }

                statementTrace.addTrace(response)

                feedbackHandler.onResponse(response = response)

                // The scope is stamped on the response before it is forwarded, so the listener
                // sees NanoBotScope.
                getListener()?.let { listener ->
                    response.scope = scope
                    listener.handleEvent("message", MessageEvent(response))
                }
            } else {
                // An empty response is reported as a statement_error that carries the original
                // request.
                getListener()?.handleEvent("error", ErrorEvent(ChatError("statement_error", null, "empty_response_error", response.request)))
            }
        }

        // A new conversation id is the point at which the "started" state and the account info are
        // published.
        override fun conversationIdUpdated(conversationId: String) {
            passStateEvent("started")
            passEvent(AccountInfoEvent(botChat.getAccount()))
        }

    }

    /**
     * This must come after the internalListener initializer in the class body; earlier, the
     * property would still be null when registered.
     */
    init {
        botChat.setConversationListener(internalListener)
    }

    internal val getUserToken: ((String) -> Unit) -> Unit = botChat.userTokenProvider

    fun getFAQs(): StatementResponse? = botChat.chatHandler.configurationProvider?.getFAQs()


    /**
     * Falls back to the config of a default FeedbackFtr when there is no provider or the provider
     * has no feedback config.
     */
    val feedbackConfig: FeedbackConfiguration
        get() {
            val configurationProvider = getConfigurationProvider()
            return (configurationProvider?.getFeedbackConfig()
                    ?: FeedbackFtr()).config
        }

    override var eventTracker: EventTracker?
        get() = botChat.eventTracker
        set(value) {
            botChat.eventTracker = value
        }

    override fun getConfigurationProvider(): ConfigurationProvider? = botChat.chatHandler.configurationProvider


    /**
     * Message events go straight to the view listener and skip the base class; all other events
     * use the base handling.
     */
    override fun handleEvent(name: String, event: ChatEvent) {
        if (name == "message") {
            getListener()?.handleEvent("message", event); // forward the chat message to the view listener
        } else {
            super.handleEvent(name, event)
        }
    }

    /**
     * The account's "welcomeMessage" takes precedence over the configured welcome article id, and
     * "0" counts as no welcome. With no account value and a configured id of 42, the request text
     * is "NEW_MESSAGE:42". With neither value, the callback gets an empty StatementResponse.
     */
    fun getWelcomeArticle(callback: StatementCallback) {
        with (botChat) {
            (getAccount().info().get("welcomeMessage") as String?
                    ?: chatHandler.configurationProvider?.getWelcomeArticleId())
                    ?.takeIf { welcome -> welcome !in listOf(null, "0") }?.let { welcomeMessage ->
                sendStatement(NewMessageRequest().also { msg -> msg.setMessage("NEW_MESSAGE:$welcomeMessage") }, callback)
            } ?: callback.onResponse(StatementResponse())
        }
    }

    /**
     * The base class is torn down first, then the feedback handler, then the bot chat.
     */
    override fun destruct() {
        super.destruct()
        Log.d("BotChatHandler", ":destruct")

        feedbackHandler.destruct()
        botChat.destruct()
    }

    /**
     * The UI default is returned when there is no provider; otherwise it is passed to the provider
     * as the fallback.
     */
    override fun isEnabled(featureName: String): Boolean {
        val enabled = UiConfigurations.FeaturesDefaults.isEnabled(featureName)
        return getConfigurationProvider()?.isEnabled(featureName, enabled) ?: enabled
    }

    fun report(reportType: String, articleId: Long, apiName: String?, text: String?) {
        botChat.report(reportType, articleId, apiName, text)
    }

    /**
     * Random.nextFloat() lies in [0, 1), so a sampling level of 0.25 enables tracking on roughly a
     * quarter of updates. A draw of 0.1 enables every tracked event, and 0.7 changes nothing.
     * Events are only ever switched on here, never off.
     */
    fun onConfigurationUpdate() {
        feedbackHandler.setFeedbackConfig(getConfigurationProvider()?.getFeedbackConfig())

        botChat.apply {
            chatHandler.configurationProvider?.let { configProvider ->
                eventTracker?.let { tracker ->
                    configProvider.getEventTrackingSamplingLevel()?.takeIf { level -> Random.nextFloat() <= level.toFloat() }?.let {
                        // this session falls into the sampled range: enable all tracked events
                        tracker.events?.forEach { entry -> entry.value.enabled = true }
                    }
                }
            }
        }
    }

    /**
     * The provider is stored before onConfigurationUpdate runs, so the feedback and sampling
     * settings are read from the new provider.
     */
    fun setConfigurationProvider(provider: ConfigurationProvider?) {
        botChat.chatHandler.configurationProvider = provider
        onConfigurationUpdate();
    }

    /**
     * Failures are reported under the "article_error" code.
     */
    fun getArticleChannels(articleId: Long, positiveFeedback: Boolean, completion: Completion<DataResult<ArticleChannelsResult>>) {
        botChat.getArticleChannels(articleId, positiveFeedback, ResponseCompletion("article_error", ArticleChannelsResult::class.java, completion));
    }

    fun setEntitiesProvider(provider: EntitiesProvider?) {
        botChat.chatHandler.entitiesProvider = provider
    }

    /**
     * Any pending feedback is cancelled before the action runs, so feedback never interleaves with
     * a new outgoing statement.
     */
    private fun onPost(action: () -> Unit) {
        feedbackHandler.cancel()
        action()
    }

    /**
     * An article statement updates the traced article id, and each message joins the trace before
     * it is sent. The status event is keyed by the message timestamp and carries the value
     * returned by sendStatement.
     */
    override fun post(message: ChatMessage) = onPost {
        statementTrace.also {
            (message as? ArticleStatement)?.articleId?.let { articleId ->
                it.traceArticleId(articleId)
            }

            it.addTrace(message)
        }

        RequestFactory.create(message).also { statementRequest ->
            statementRequest.scope = scope
            botChat.sendStatement(statementRequest, null).also {
                getListener()?.handleEvent("statement_status", StatementStatusEvent(message.timestamp.toString(), it, statementRequest))
            }
        }
    }

    override fun setListener(listener: ChatListener?) {
        listener(listener)
    }

    fun registerFeedback(articleId: Long, feedbackType: String) {
        feedbackHandler.registerFeedback(articleId, feedbackType)
    }

    fun getRegisteredFeedback(articleId: Long): String? {
        return feedbackHandler.getRegisteredFeedback(articleId)
    }

    /**
     * No "started" event is sent here; it comes from conversationIdUpdated.
     */
    override fun startChat(account: Account?) {
        setChatStarted(true)
        botChat.updateConversation();
    }

    override fun endChat(updateState: Boolean) {
        setChatStarted(false)
        passStateEvent("ended");
    }

    /**
     * Only a StatementCallback goes through sendStatement. Any other callback sends the request
     * directly through the requester, using a URI built from the account and the current token.
     */
    fun <T> postRequest(request: StatementRequest, callback: ResponseCallback<T>? = null) {
        if (callback is StatementCallback) {
            botChat.sendStatement(request, callback)
        }
        else {
            with(botChat) {
                request.uri = getAccount().uriBuilder().build()
                request.setToken(chatHandler.token())

                chatHandler.requester
                        .send(request.toUri(), callback)
            }
        }
    }

    override fun isLiveChat(): Boolean {
        return false
    }

    /**
     * Pausing drops any pending feedback request.
     */
    override fun onPause() {
        super.onPause()
        feedbackHandler.cancel()
    }

    fun getArticle(articleId: Long, completion: Completion<DataResult<Article>>) {
        botChat.fetchFaqAnswer(articleId, ResponseCompletion("article_error", Article::class.java, completion))
    }

    override val scope: StatementScope
        get() = StatementScope.NanoBotScope

    val account: BotAccount
        get() = botChat.getAccount()

    /**
     * Overrides whatever article id the responses and posts have traced.
     */
    fun updateArticleId(articleId: Long) {
        statementTrace.tracedArticleId = articleId
    }

    val tracedArticleId: Long
        get() = statementTrace.tracedArticleId

    val tracedStatement: String?
        get() = statementTrace.getStartingStatement()

    /**
     * The handler counts as active only if the base class is active and botChat holds a
     * conversation.
     */
    override val isActive: Boolean
        get() = super.isActive && botChat.hasConversation()

    companion object {
        const val TAG_BotChatHandler = "BotChatHandler"
    }

    /**
     * Succeeds only when data is present and no error is set; any other case completes with an
     * error. A null completion drops the result.
     */
    inner class ResponseCompletion<T>(
            val erCode: String,
            private val clazz: Class<*>,
            private val completion: Completion<DataResult<T>>?) : ResponseCallback<T> {

        override fun getType(): Type = clazz

        override fun getTypeAdapter(): Any? = null

        override fun onResponse(response: HttpResponse<T>) {

            if (response.data != null && response.error == null) {
                completion?.onComplete(DataResult((response.data)))
            } else {
                completion?.onComplete(DataResult(null, getError(response.error)))
            }
        }

        /**
         * An existing error keeps its old code in previousCode and has erCode applied; for
         * example, "timeout" becomes previousCode while "article_error" is applied. A missing
         * error becomes a new one with erCode.
         */
        private fun getError(error: ChatError?):ChatError{
          return  error?.apply {
                previousCode = code
                applyCode(erCode)
            } ?: ChatError(erCode, "empty_response_error", "data is missing from response")
        }

        override fun onError(error: ChatError) {
            completion?.onComplete(DataResult(null, getError(error)))
        }
    }
}
