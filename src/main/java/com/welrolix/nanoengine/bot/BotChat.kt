/*
 * Drives bot conversations through a ChatHandler built from the account: it fetches FAQ answers,
 * starts or refreshes a conversation, and posts statements. Whether a conversation exists depends
 * only on the account's user token being non-blank, and both updateConversation and sendStatement
 * branch on that check. userTokenProvider requests a visitor token, and VisitorTokenCallback
 * passes the result back to its caller. The conversation listener is held only through a
 * WeakReference, so callers must keep their own reference to it.
 */
package com.welrolix.nanoengine.bot

import android.net.Uri
import com.welrolix.nanoengine.bot.BotAccount
import sdk.engine.bot.account.BotTrackingHandler
import com.welrolix.convesationui.structure.handlers.ChatHandler
import com.welrolix.nanoengine.conversation.ConversationListener
import sdk.engine.bot.model.AnswerResponse
import sdk.engine.bot.model.conversation.statement.StatementCallback
import com.welrolix.nanoengine.model.conversation.statement.StatementRequest
import sdk.engine.bot.model.conversation.statements.Statements
import com.welrolix.sdkcore.utils.ChatError
import sdk.engine.core.common.MutableLazy
import sdk.engine.core.common.http.RequestListener
import sdk.engine.core.tracking.TrackingParams
import java.lang.ref.WeakReference

internal open class BotChat(account: BotAccount) {

    /**
     * The lambda reads chatHandler only when it is invoked, so chatHandler being declared later is
     * fine once construction is done. onComplete receives the token, or null on failure.
     */
    val userTokenProvider: ((String?) -> Unit) -> Unit = { onComplete ->
        val requestHandler = chatHandler.requestHandler
        val listener = VisitorTokenCallback(onComplete)
        val builder = Uri.Builder()
        builder.scheme("https")
        builder.authority("visitor-services.boldchat.com")
        builder.appendEncodedPath("visitor-token-service/visitor-token")
        requestHandler.request(builder, listener)
    }

    /**
     * Created on first access. kbName and accountName are set and added as query parameters only
     * when each is non-null.
     */
    private var botEventTrackerHandler by MutableLazy {
        val params = TrackingParams()
        params.uriBuilder = account.baseUriBuilder().appendEncodedPath("api/analytics/v1/track/event")
        params.headers = account.headers
        val kbName = account.kbName()
        if (kbName != null) {
            params.kbName = kbName
            params.uriBuilder?.appendQueryParameter("kbName", kbName)
        }
        val accountName = account.accountName
        if (accountName != null) {
            params.accountName = accountName
            params.uriBuilder?.appendQueryParameter("accountName", accountName)
        }
        BotTrackingHandler(params)
    }

    private var chatHandler = ChatHandler(account)

    fun getAccount(): BotAccount = chatHandler.getAccount()

    /**
     * For example, answerId 42 is sent as id=42 together with the account's referer and kb name,
     * and the response goes straight to completion.
     */
    fun fetchFaqAnswer(answerId: Long, completion: RequestListener<AnswerResponse>) {
        val requestHandler = chatHandler.requestHandler
        val id = answerId.toString()
        val builder = requestHandler.baseUriBuilder()
        builder.appendEncodedPath("api/faq/v1/answer.js")
        builder.appendQueryParameter("id", id)
        builder.appendQueryParameter("referer", requestHandler.account.referer())
        builder.appendQueryParameter("kb", requestHandler.account.kbName())
        requestHandler.request(builder, completion)
    }

    fun hasConversation() : Boolean = getAccount().info().userToken.isNotBlank()

    /**
     * Without a token, a conversation is started with the account's entities. Otherwise the
     * current conversation id is only re-announced to the listener, if there is one.
     */
    fun updateConversation() {
        if (!hasConversation()) {
            chatHandler.startConversation(getAccount().accountEntities.value)
        } else {
            chatHandler.getListener()?.conversationIdUpdated(chatHandler.getConversationId())
        }
    }

    // Returns 2 when the statement was posted, -1 when there is no conversation to post it to.
    fun sendStatement(statement: StatementRequest, listener: StatementCallback?) : Int {
        val request = Statements.copyOf(statement)
        request.uri = chatHandler.getAccount().baseUriBuilder().build()
        request.setConversationId(chatHandler.getConversationId())
        // An explicit listener takes precedence over the handler's listener.
        request.callback = listener ?: chatHandler.getListener()
        // Zero means unset, so the current time is stamped in.
        if (request.timestamp == 0L) {
            request.timestamp = System.currentTimeMillis()
        }
        val result = if (chatHandler.getAccount().info().userToken.isNotBlank()) 2 else -1
        if (result != 2) {
            val error = ChatError("statement_error", "Conversation_not_found")
            val callback = request.callback
            // A conversation error also starts a new conversation before the callback learns of
            // the failure.
            if (error.isConversationError()) {
                chatHandler.startConversation()
            }
            // Attaching the request lets the callback see which statement failed.
            error.data = request
            callback?.onError(error)
        } else {
            chatHandler.postStatement(request)
        }
        return result
    }

    fun setConversationListener(listener: ConversationListener?) {
        chatHandler.listenerRef = if (listener != null) WeakReference(listener) else null
    }
}
