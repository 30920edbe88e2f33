/*
 * Decides, for each statement response, whether feedback can be shown at once or should be
 * requested later. onResponse first records a FeedbackInfo on the response, and only when that
 * does not allow showing feedback does it check the timed rules and schedule a single delayed job.
 * When the job runs, it passes the internal callback to requestFeedbackResponse; a successful
 * reply is marked "feedbackResponse" and forwarded to the listener as a "message" event.
 * postedFeedbacks maps statement ids to registered feedback types and feeds the instant decision,
 * while destruct cancels the job and clears all of this state.
 */
package com.welrolix.convesationui.bot

import android.util.Log

import sdk.chat.events.Statement
import com.welrolix.sdkcore.utils.ChatError
import sdk.core.client.api.StatementListener
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.nanoengine.TasksExecutor
import sdk.core.engine.model.response.LocalKind
import sdk.core.engine.model.response.statement.FeedbackCallback
import sdk.core.engine.model.response.statement.FeedbackInfo
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse
import sdk.core.engine.model.response.statement.TaggedResponseKind

import com.welrolix.convesationui.structure.UiConfigurations.FeaturesDefaults
import com.welrolix.nanoengine.model.configuration.FeedbackFtr
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter

import kotlinx.coroutines.Job

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.HashMap

class FeedbackHandler {

    private var feedbackJob: Job? = null
    var feedbackConfig: FeedbackFtr? = null
    /**
     * Held weakly, so once the listener is collected, replies are only logged and dropped.
     */
    private var wListener: WeakReference<StatementListener>? = null

    /**
     * Performs the actual request. The default only logs, so it must be replaced before timed
     * feedback can fetch anything.
     */
    var requestFeedbackResponse: (FeedbackCallback) -> Unit = { Log.i("FeedbackHandler", "Dummy method for feedback response creation") }

    init {
        SoftReference(this)
    }

    private var feedbackResponse: FeedbackCallback = object : FeedbackCallback {
        override fun onResponse(response: StatementResponse) {
            //nop
        }

        override val type: Type
            get() = StatementResponse::class.java

        override val typeAdapter: Any?
            get() = StatementResponseAdapter()

        override fun onError(error: ChatError) {
            Log.e("FeedbackHandler", StringBuilder("Failed to create timed feedback response: ")
                .append("\nerrorCode = ${error.errorCode}, ")
                .append("\nreason = ${error.reason},")
                .append("\ndescription = ${error.description()}")
                .toString())
        }

        override fun onResponse(response: HttpResponse<StatementResponse>) {

            // A missing body, or one whose hasError() is true, is routed to onError with
            // "empty_response_error".
            response.data?.takeIf { !it.hasError() }?.let {
                it.messageType = "feedbackResponse"
                // Reads the weak reference once, so the null check and the call use the same
                // object.
                val listener = listener
                if (listener != null) {
                    listener.handleEvent("message", Statement(it, null))
                } else {
                    Log.w("FeedbackHandler", ">> listener was not provided. Timed Feedback response can't be displayed!!")
                }
            } ?: onError(ChatError("empty_response_error"))

        }
    }

    /**
     * A later registration for the same statement id overwrites the earlier type.
     */
    private val postedFeedbacks = HashMap<Long, String>()

    fun destruct() {
        cancel()
        postedFeedbacks.clear()
        wListener?.clear()
        requestFeedbackResponse = {}
    }

    fun cancel() {
            cancelFeedbackJob()
    }

    private fun cancelFeedbackJob() {
        // Jobs that are absent or already finished are left alone.
        feedbackJob?.takeIf { it.isActive }?.cancel()
    }

    var listener: StatementListener?
        get() = wListener?.get()
        set(value) {
            wListener = value?.let { WeakReference(value) }
        }

    fun getRegisteredFeedback(id: Long): String? {
        return postedFeedbacks[id]
    }

    fun onResponse(statementResponse: StatementResponse) {
        // canCreateInstantFeedback also sets response.feedback, so it has to run first. Timed
        // feedback is considered only when that call returns false.
        if (!canCreateInstantFeedback(statementResponse)) {
            if (canCreateTimedFeedback(statementResponse)) {
                createFeedbackJob()
            }
        }
    }

    private fun createFeedbackJob() {

        // Cancelling first keeps at most one timed request pending.
        cancelFeedbackJob()

        // dialogType is treated as seconds, so 5 gives 5000 ms. A missing config or a null
        // dialogType falls back to the "TimedFeedbackTimeout" default, also in seconds. The !!
        // throws if that default is absent.
        val timeout = feedbackConfig?.let { it.dialogType?.let { it * 1000L} } ?: (FeaturesDefaults.getDefault("TimedFeedbackTimeout")!! as Number).toLong() * 1000L

        // requests the timed feedback once the timeout has passed
        feedbackJob = TasksExecutor.executeRunnable(Runnable {
            requestFeedbackResponse(feedbackResponse)
        }, timeout)
    }

    fun registerFeedback(statId: Long, feedbackType: String) {
        Log.d("feedback", "registerFeedback: registering feedback for $statId of type $feedbackType")
        postedFeedbacks[statId] = feedbackType
    }

    private fun canCreateTimedFeedback(statementResponse: StatementResponse) : Boolean {

        val kind = statementResponse.kind

        // A non-null showFeedback in the config overrides the "TimedFeedback" default. A response
        // tagged "feedback" never qualifies.
        val canShowTimedFeedback = FeaturesDefaults.isEnabled("TimedFeedback").let {
            feedbackConfig?.showFeedback ?: it
        } && (kind !is TaggedResponseKind || kind.tag != "feedback")

        return canShowTimedFeedback
    }

    private fun canCreateInstantFeedback(response: StatementResponse) : Boolean {

        val postedFeedbackType = postedFeedbacks[response.id].also {
            if (it != null) {
                Log.v("feedback", "canCreateInstantFeedback: ${StringBuilder("feedback already posted for ").append(response.id).append(" of type ").append(it)}")
            }else {
                Log.v("feedback", "canCreateInstantFeedback: ${StringBuilder("feedback was not posted for ").append(response.id)}")
            }
        }

        // Combines candidacy with any type already registered for this id; canShowFeedback then
        // decides from this info.
        response.feedback = FeedbackInfo(isFeedbackCandidate(response), postedFeedbackType)

        Log.v("feedback", "canCreateInstantFeedback: feedback enabled is ${response.canShowFeedback()}")
        return response.canShowFeedback()
    }

    private fun isFeedbackCandidate(statementResponse: StatementResponse) : Boolean {
        return FeaturesDefaults.isEnabled("InstantFeedback").let {
            // A non-null answered in the config overrides the "InstantFeedback" default. Local
            // responses and id 0 are never candidates.
            feedbackConfig?.answered ?: it } &&  statementResponse.kind !is LocalKind &&  statementResponse.id != 0L
    }
}

/**
 * Returns at most the first 30 characters: a 10-character text comes back whole, and a
 * 50-character text is cut to 30.
 */
fun getTextStart(statement: StatementResponse): String {
    return statement.text.substring(0, Math.min(statement.text.length, 30))
}
