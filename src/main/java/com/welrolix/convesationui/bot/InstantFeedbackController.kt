/*
 * Runs the rating flow that follows a bot statement: handleMessage shows a FeedbackElement, and
 * each user choice comes back as a FeedbackEvent through handleFeedbackAction, which builds a
 * FeedbackRequest and sends it through the replaceable postRequest. OnFeedbackResponse passes the
 * result to onFeedbackResponse, which records the outcome and then runs a continuation or wraps
 * the flow up. A positive choice ends with channel options. A negative choice can lead to reason
 * options, an optional action prompt, and a final text submission through submit. The steps share
 * feedbackElement, prevEventId and pendingUserFeedback, and clear resets all three between rounds.
 */
package com.welrolix.convesationui.bot

import android.content.Context
import android.util.Log
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.QuickOptionsElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.convesationui.structure.handlers.FeedbackElementHandler
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.sdkcore.utils.network.ResponseCallback
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.nanoengine.FeedbackConfiguration.NegativeOptionAction
import com.welrolix.nanoengine.bot.BotAccount
import com.welrolix.nanoengine.model.ChannelsResponse
import com.welrolix.nanoengine.model.FeedbackResult
import com.welrolix.nanoengine.model.conversation.ChannelRequest
import com.welrolix.nanoengine.model.conversation.FeedbackRequest
import com.welrolix.nanoengine.model.conversation.statement.ChannelOption
import com.welrolix.nanoengine.model.conversation.statement.ContentMessage
import com.welrolix.nanoengine.model.conversation.statement.EventOption
import com.welrolix.nanoengine.model.conversation.statement.LocalMessage
import com.welrolix.nanoengine.model.conversation.statement.Request
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse
import com.welrolix.sdkcore.model.StatementScope

/**
 * feedbackConfiguration supplies every text and the negative-reason questions; botAccount feeds
 * ChannelRequest and the "kb" request parameter.
 */
class InstantFeedbackController(var feedbackConfiguration: FeedbackConfiguration, private val botAccount: BotAccount) {

    /**
     * The default is an empty object, so elements reach only the interface's default methods until
     * a real handler is assigned.
     */
    var elementHandler : FeedbackElementHandler = object : FeedbackElementHandler { }

    /**
     * The default only logs FeedbackRequests and never calls the callback, so no response step
     * runs until this is replaced.
     */
    var postRequest : (Request, ResponseCallback<*>) -> Unit = { request, callback ->
        (request as? FeedbackRequest)?.let {
            Log.i("feedback","Dummy posting feedback request of type ${it.feedbackType} on article ${it.articleId}")
        }
    }

    /**
     * Called with articleId and feedbackType after each post that returns an event id.
     */
    var registerFeedback : (Long, String) -> Unit = { article: Long, feedback: String ->
        Log.i("feedback", "Dummy feedback registration method. registering [article:$article, feedbackType:$feedback]")
    }

    /**
     * Used by getFeedbackElement when the statement carries no selected type, and its result
     * becomes the element's preselected feedback.
     */
    var getRegisteredFeedback = { article: Long ->
        Log.i("feedback", "Dummy feedback registration checkup method. lokking for article:$article feedback state")
        "none"
    }

    /**
     * Receives null after the first successful post of a round, or a ChatError when that first
     * post fails; later posts do not call it.
     */
    var onFeedbackResult : (ChatError?) -> Unit = { error ->
        val status = if (error==null) "success" else "failed $error"
        Log.i("feedback", ">> feedback post $status")
    }

    /**
     * Assigned by handleMessage and reset by clear.
     */
    private var feedbackElement: FeedbackElement? = null

    /**
     * Holds the keys "statement" and "reason", set by alertPending and read by submit; a non-null
     * value makes isPending true.
     */
    private var pendingUserFeedback: Map<String, Any?>? = null

    /**
     * Timestamp returned by injectOptions for the most recently injected options element.
     */
    private var lastOptions
            : Long? = null

    /**
     * Event id of the last successful post in this round; null marks the next post as the first,
     * and later negative posts send it as "prevEventId".
     */
    private var prevEventId: String? = null

    /**
     * Asks for follow-up channels on the same article, copying the feedback "text" and the
     * optional clientState into the request, then maps each returned channel to a "postback"
     * ChannelOption for handleChannels.
     */
    private fun postChanneling(feedbackRequest: FeedbackRequest, clientState: String?, handleChannels: (channels: ArrayList<ChannelOption>) -> Unit) {

        postRequest(ChannelRequest(botAccount, feedbackRequest.articleId).apply {
            feedbackRequest.params?.get("text")?.let {
                this.params?.put("text", it)
            }
            if (clientState != null) {
                this.params?.put("clientState", clientState)
            }

        }, object : ResponseCallback<ChannelsResponse> {
            override val type = ChannelsResponse::class.java
            override val typeAdapter = null

            override fun onResponse(response: HttpResponse<ChannelsResponse>) {
                // Data that comes with an error counts as failure and falls through to onError.
                response.data?.takeIf { response.error == null }?.channels?.let { channels ->
                    val quickOptions = if (channels.isNotEmpty()) ArrayList(channels.map { channel ->
                        ChannelOption(channel, "postback")
                    }) else null

                    // An empty channel list is reported as "Empty response" instead of showing no
                    // options.
                    quickOptions?.let { handleChannels(it) } ?: onError(ChatError("Empty response"))

                } ?: onError(response.error ?: ChatError("Empty response"))
            }

            // For a negative request, a failure still shows the reason questions, with an empty
            // channel list; other types only log.
            override fun onError(error: ChatError) {
                Log.e("feedback", "failed to request channels on bad feedback")
                (this@InstantFeedbackController).takeIf { feedbackRequest.feedbackType == "negative" }?.prepareBadFeedbackOption(feedbackRequest, ArrayList())
            }
        })
    }

    private fun onBadFeedbackSelected(feedbackRequest: FeedbackRequest) {
        postChanneling(feedbackRequest, "negativeFeedback") { channels ->
            prepareBadFeedbackOption(feedbackRequest, channels)
        }
    }

    /**
     * Builds a statement with submissionText whose options are the configured reason questions
     * followed by the channels, then injects the statement and a quick-options element over the
     * same list. For example, 2 questions and 3 channels give 5 options with the questions first.
     */
    private fun prepareBadFeedbackOption(feedbackRequest: FeedbackRequest, channels: ArrayList<ChannelOption>) {
        val quickOptionsStatement = StatementResponse(feedbackConfiguration.submissionText, feedbackRequest).apply {

            val items = feedbackConfiguration.feedbackQuestions
            val baseOptions = ArrayList(items.map { item ->
                EventOption(item.text, "feedback_state", "other", feedbackRequest.statement,
                        FeedbackEvent(Data.BadOption, item))
            })

            // This changes the caller's list in place, so injectOptions below sees the combined
            // list.
            channels.addAll(0, baseOptions)
            this.options.setOptions(channels)
        }

        elementHandler.injectElement(quickOptionsStatement)
        lastOptions = injectOptions(channels, feedbackRequest.statement)
    }

    /**
     * Posts the second negative request with the chosen reason, linked to the first by
     * prevEventId, and echoes the option text as a local message. A null option, which comes from
     * a failed cast in handleFeedbackAction, does nothing.
     */
    private fun onBadOptionSelected(statement: StatementResponse, option: NegativeOptionAction?) {
        if (option == null) return
        Log.d("feedback", "passing second negative feedback with reason ${option.reason}, prevEventId = $prevEventId")

        val feedbackReq = createFeedbackRequest(statement, "negative", option.reason)
        option.reason?.let { feedbackReq.params?.put("feedbackReason", it) }

        if (prevEventId != null) {
            feedbackReq.params?.put("prevEventId", prevEventId!!)
        }

        elementHandler.injectElement(LocalChatElement(0, LocalMessage(option.text, StatementScope.NanoBotScope), 99))

        // The continuation exists only when the option has an actionPrompt; without one,
        // onFeedbackResponse wraps up after success.
        postRequest(feedbackReq, OnFeedbackResponse(feedbackReq, option.actionPrompt?.let {
            { onBadWithAction(option, statement) }
        }))
    }

    /**
     * Removes removable elements, shows receivedText and then resets the round's state.
     */
    private fun wrapUpFeedback() {
        clearRemovables()

        elementHandler.injectElement(ContentMessage(feedbackConfiguration.receivedText, StatementScope.NanoBotScope))

       clear()
    }

    /**
     * Resets only the flow state; injected elements stay, and lastOptions is not touched.
     */
    fun clear() {
        Log.d("feedback", "feedback data was cleared [feedback element was ${feedbackElement?.statementResponse?.id}]")
        pendingUserFeedback = null
        prevEventId = null
        feedbackElement = null
    }

    private fun clearRemovables() = elementHandler.removeElements { de -> de.isRemovable }

    /**
     * Returns null when the statement disallows feedback. Reuses the held element when its
     * statement timestamp matches; otherwise it builds a new one, with the selection taken from
     * the statement or from getRegisteredFeedback and written back to the statement. The caller
     * stores the result.
     */
    internal fun getFeedbackElement(statement: StatementResponse, context: Context? = null): FeedbackElement? {

        if (!statement.isFeedbackAllowed) return null

        if (feedbackElement?.statementResponse?.timestamp != statement.timestamp) {
            Log.i("feedback", "new feedback element was created for statement ${statement.id}")

            val feedbackState = statement.feedbackInfo?.selectedType ?: getRegisteredFeedback(statement.id)
            statement.feedbackInfo?.selectedType = feedbackState

            return FeedbackElement(statement, "positive", "negative", selectedFeedback = feedbackState)
        }

        return feedbackElement
    }

    /**
     * Sets "kb" (or "MISSING" when kbId is null) and the statement text, plus "feedbackReason" and
     * "feedbackText" only when they are given.
     */
    private fun createFeedbackRequest(statement: StatementResponse, feedbackType: String,
                                      reason: String? = null, feedbackText: String? = null): FeedbackRequest {

        Log.i("feedback", "createFeedbackRequest: for statement ${statement.id}: ${statement.getTextStart()}")

        return FeedbackRequest(statement.id, feedbackType, statement).apply {
            this.params?.put("kb", botAccount.kbId ?: "MISSING")

            statement.message?.text?.also { text -> this.params?.put("text", text) }

            reason?.also { this.params?.put("feedbackReason", it) }
            feedbackText?.also { this.params?.put("feedbackText", it) }
        }
    }

    /**
     * After a negative option that has an action prompt was passed, shows the prompt
     * and offers the action button as the next quick option.
     */
    private fun onBadWithAction(option: NegativeOptionAction, statement: StatementResponse) {

        // The non-null assertion holds because this is reached only through the continuation that
        // onBadOptionSelected builds when actionPrompt is set.
        val incomingElement = ContentChatElement(2, ContentMessage(option.actionPrompt!!, StatementScope.NanoBotScope))

        // The one option carries the NegativeOptionAction in an AlertPending event; its label is
        // empty when actionButton is null.
        val nextOption = listOf(
                EventOption(option.actionButton
                        ?: "", "feedback_state", "other", statement, FeedbackEvent(Data.AlertPending, option)))

        Log.v("feedback", "onBadWithAction: removing options, injecting incoming and injecting options")
        // Removing removable elements first lets the prompt and the new option replace what was on
        // screen.
        clearRemovables()
        elementHandler.injectElement(incomingElement)
        lastOptions = injectOptions(nextOption, statement)
    }

    /**
     * Stores the statement and reason as pending, echoes the button label, and asks for
     * clarification with actionClarifyText; the flow then waits for submit.
     */
    private fun alertPending(statement: StatementResponse, option: NegativeOptionAction) {
        pendingUserFeedback = mapOf("statement" to statement, "reason" to option.reason)

        clearRemovables()

        elementHandler.injectElement(LocalChatElement(0, LocalMessage(option.actionButton ?: "", StatementScope.NanoBotScope), 99))
        elementHandler.injectElement(ContentChatElement(2, ContentMessage(feedbackConfiguration.actionClarifyText, StatementScope.NanoBotScope)))

    }

    /**
     * A null eventId means failure and goes to onFeedbackError. On success it records the type,
     * rebuilds the statement's element by sId, keeps eventId as prevEventId, and on the first post
     * stores the element and reports success.
     */
    private fun onFeedbackResponse(feedbackRequest: FeedbackRequest,
                                   continuationBlock: (() -> Unit)?, eventId: String?, error: ChatError? = null) {

        // This must be read before prevEventId is overwritten below, or every post would look like
        // a later one.
        val firstFeedback = prevEventId == null

        if (eventId == null) {
            Log.d("feedback", "feedback request failed")
            onFeedbackError(firstFeedback, error)
            return
        }

        registerFeedback(feedbackRequest.articleId, feedbackRequest.feedbackType)

        feedbackRequest.statement.feedbackInfo?.selectedType = feedbackRequest.feedbackType

        elementHandler.updateElement(feedbackRequest.statement.sId, ChatElementFactory.create(feedbackRequest.statement))

        prevEventId = eventId
        Log.d("feedback", "feedback response: feedback passed successfully prevEventId = $eventId")

        if (firstFeedback) {
            feedbackElement?.also { elementHandler.storeElement(it) }
            onFeedbackResult(null)
        }

        // A non-null block runs and returns Unit, which is never null, so wrap-up happens only
        // when there is no block.
        if (continuationBlock == null || continuationBlock.invoke() == null) wrapUpFeedback()
    }

    /**
     * A failed first post undoes the selection on the element and reports the error, with
     * errorMessage set to errorCode and the source marked "feedback_error". A failed later post
     * still wraps up. With no held element, a first failure reports nothing.
     */
    private fun onFeedbackError(firstFeedback: Boolean, error: ChatError?) {

        if (firstFeedback) {
            feedbackElement?.also { feedbackElement ->
                feedbackElement.selectedType = null
                elementHandler.updateElement(feedbackElement.id)

                onFeedbackResult(error?.apply {
                    this.errorMessage = errorCode
                    this.setSource("feedback_error")
                } ?: ChatError("feedback_error"))
            }
        } else {
            wrapUpFeedback()
        }
    }

    /**
     * Marks the chosen type on the held element before posting, so the UI updates right away; a
     * statement mismatch is only logged.
     */
    private fun onFeedbackTypeSelected(statement: StatementResponse, feedbackType: String) {

        feedbackElement?.also { feedbackElement ->
            feedbackElement.selectedType = feedbackType
            Log.v("feedback", "onFeedbackTypeSelected: feedback type selected update element with timestamp: ${feedbackElement.timestamp()}")
            if (feedbackElement.statementResponse.id != statement.id) {
                Log.e("feedback", "!!!!!!!! onFeedbackTypeSelected: feedbackElement holds different statement")
            }
            elementHandler.updateElement(feedbackElement.id)
        } ?: run {
            Log.v("feedback", "onFeedbackTypeSelected: feedbackElement is null, can't update element")
        }


        val feedbackRequest = createFeedbackRequest(statement, feedbackType)

        // positive feedback wraps up and offers channels, any other type continues with the negative flow
        val onResponseAction = {
            when (feedbackRequest.feedbackType) {
                "positive" -> {
                    wrapUpFeedback()
                    // wrapUpFeedback has already cleared the state, so the channel callback uses
                    // only the captured request.
                    postChanneling(feedbackRequest, clientState = "positiveFeedback") { channels ->
                        lastOptions = injectOptions(channels, feedbackRequest.statement)
                    }
                }
                else -> onBadFeedbackSelected(feedbackRequest)
            }
        }

        postRequest(feedbackRequest, OnFeedbackResponse(feedbackRequest, onResponseAction))
    }

    /**
     * Returns the injected element's timestamp so callers can keep it in lastOptions.
     */
    private fun <Opt : ChannelOption> injectOptions(items: List<Opt>, statement: StatementResponse): Long? {
        val quickOptionsHandler = QuickOptionsElement(items, statement)
        elementHandler.injectElement(quickOptionsHandler)
        Log.v("feedback", "options injected with timestamp: ${quickOptionsHandler.timestamp()}")
        return quickOptionsHandler.timestamp()
    }

    /**
     * Type needs String data and AlertPending needs NegativeOptionAction data, because both use
     * hard casts that throw on other data; BadOption uses a soft cast. Unknown types are ignored.
     */
    fun handleFeedbackAction(statement: StatementResponse, action: FeedbackEvent) {
        when (action.type) {
            Data.Type -> onFeedbackTypeSelected(statement, action.data as String)
            Data.BadOption -> onBadOptionSelected(statement, action.data as? NegativeOptionAction)
            Data.AlertPending -> alertPending(statement, action.data as NegativeOptionAction)

            Data.Submit -> {
                val reason = pendingUserFeedback?.get("reason") as? String
                Log.d("feedback", "passing third negative feedback with reason $reason, prevEventId = $prevEventId")

                // The third negative post carries the pending reason, the user's text as
                // "feedbackText" and prevEventId; it has no continuation, so success wraps up.
                val feedbackReq = createFeedbackRequest(statement, "negative", reason, action.data as? String).apply {
                    prevEventId?.also { params?.put("prevEventId", it) }
                }

                postRequest(feedbackReq, OnFeedbackResponse(feedbackReq))
            }
        }
    }

    /**
     * Injects the element even when an existing one is reused, and syncs the statement's
     * feedbackInfo to it; without an element, the statement's selection is cleared.
     */
    fun handleMessage(statement: StatementResponse, context: Context?) {
        feedbackElement = getFeedbackElement(statement, context)

        if (feedbackElement != null) {
            Log.v("feedback", "feedback created for statement ${statement.id}, with timestamp: ${feedbackElement?.timestamp()}, text: ${statement.getTextStart()}")
            statement.feedbackInfo?.apply {
                selectedType = feedbackElement?.selectedType
                enabled = true
            }
            elementHandler.injectElement(feedbackElement as ChatElement)
        } else {
            statement.feedbackInfo?.selectedType = null
        }
    }


    /**
     * Counts a response as success only when it has no error and carries an eventId.
     */
    inner class OnFeedbackResponse(private val feedbackRequest: FeedbackRequest,
                                   private val continuationBlock: (() -> Unit)? = null)
        : ResponseCallback<FeedbackResult> {


        override val type = FeedbackResult::class.java
        override val typeAdapter = null

        override fun onResponse(response: HttpResponse<FeedbackResult>) {

            if (response.error == null) {
                val result = response.data
                result?.eventId?.let { eventId ->
                    onFeedbackResponse(feedbackRequest, continuationBlock, eventId)
                    return
                }
            }
            // A response with an error, no data or no event id ends here in onError and reaches
            // onFeedbackResponse with a null eventId, so the flow takes the failure branch.
            onError(response.error ?: ChatError(if (response.data != null) "client_error" else "Empty response"))
        }

        /**
         * Every failure reaches onFeedbackResponse with a null eventId and the error.
         */
        override fun onError(error: ChatError) {
            Log.e("feedback", "\n\n>>>>>>>>>>>>>>>>>>>>>>\n Failed to post feedback request!: [${error.errorCode}]:${error.errorMessage
                    ?: error.description()}\n>>>>>>>>>>>>>>>>>>>>\n")
            onFeedbackResponse(feedbackRequest, continuationBlock, null, error)
        }
    }

    /**
     * FeedbackEvent type keys that handleFeedbackAction dispatches on.
     */
    object Data {
        const val Type = "type"
        const val BadOption = "badOption"
        const val AlertPending = "alertPending"
        const val Submit = "userFeedback"
    }

    /**
     * True from alertPending until clear runs.
     */
    val isPending : Boolean
        get() = pendingUserFeedback != null

    /**
     * Ends the round only when a feedback type has been chosen, and returns whether it did so.
     */
    fun stop(): Boolean {
        if (feedbackElement?.selectedType != null) {
            clearRemovables()
            clear()
            return true
        }
        return false
    }

    /**
     * Updates the message status, then posts the third negative request only when alertPending
     * left feedback pending.
     */
    fun submit(message: ChatMessage? = null) {
        message?.let {
            elementHandler.updateStatus(it, 99)
        }
        pendingUserFeedback?.also { submit ->
            handleFeedbackAction(submit["statement"] as StatementResponse, FeedbackEvent(Data.Submit, message?.text))
        }
    }

    companion object {

        /**
         * Builds the quick option for a rating choice; its FeedbackEvent carries feedback.value,
         * which handleFeedbackAction casts to String.
         */
        fun feedbackSelectionEventOption(feedback: FeedbackOption, statement: StatementResponse): EventOption =
                EventOption(feedback.text
                        ?: "", "feedback_state", "other", statement, FeedbackEvent(Data.Type, feedback.value))

    }
}
