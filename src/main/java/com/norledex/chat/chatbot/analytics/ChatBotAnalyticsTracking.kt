/*
 * Reports chatbot user actions to the shared tracking package. Each method builds a payload,
 * passes it to addAnalyticsPayloadToActionMap and then calls trackAction. trackChatAnalytics
 * forwards raw JSON from the bot and parses it to keep its conversation in
 * lastBotConversationData. The close and mid-session-failure actions attach that stored
 * conversation, which stays null until a parsed payload supplies one.
 */
package com.norledex.chat.chatbot.analytics

import androidx.annotation.VisibleForTesting
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.norledex.tools.system.Log
import com.google.gson.Gson

/**
 * The tracking package defaults to a new instance, so tests can pass their own.
 */
class ChatBotAnalyticsTracking(private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()){

    /**
     * Within this class, only trackChatAnalytics writes this, replacing the previous value on each
     * successful non-null parse.
     */
    @VisibleForTesting
    var lastBotConversationData: ChatBotAnalyticsConversation? = null

    fun trackActionBannerInitiate(){
        val chatBotAnalyticsActionData = ChatBotNativeInteractionActionData(ChatBotAnalyticsInteraction(name = "olb:chatbot:banner"))
        globalTracking.addAnalyticsPayloadToActionMap(chatBotAnalyticsActionData)
        globalTracking.trackAction()
    }

    fun trackActionEndChatNowYes() {
        val chatBotNativeAction = ChatBotNativeActionData(
            interaction = ChatBotAnalyticsInteraction(name = "olb:chatbot:close"),
            events = ChatBotAnalyticsEvent(endConversationConfirm = true, navigationCta = true),
            conversation = lastBotConversationData)
        globalTracking.addAnalyticsPayloadToActionMap(chatBotNativeAction)
        globalTracking.trackAction()
    }

    fun trackActionReturnToBanking() {
        val chatBotAnalyticsActionData = ChatBotNativeInteractionActionData(ChatBotAnalyticsInteraction(name = "olb:chatbot:minimize"))
        globalTracking.addAnalyticsPayloadToActionMap(chatBotAnalyticsActionData)
        globalTracking.trackAction()
    }

    /**
     * The raw string is sent before parsing, so tracking still happens for JSON that cannot be
     * parsed. A parse failure is only logged, and a null result is ignored; both leave the stored
     * conversation unchanged.
     */
    fun trackChatAnalytics(analyticsJson: String) {
        globalTracking.addAnalyticsPayloadToActionMap(analyticsJson)
        globalTracking.trackAction()

        // Remember the bot's conversation so later native actions can report it
        runCatching { Gson().fromJson(analyticsJson, ChatBotRemoteAnalyticsData::class.java) }
            .onFailure { Log.e("Chatbot", it) }
            .onSuccess { data -> if (data != null) lastBotConversationData = data.conversation }
    }

    fun trackActionFailMidSession(){
        // Sends the same events as trackActionEndChatNowYes and differs only in the interaction
        // name.
        val chatBotNativeAction = ChatBotNativeActionData(
            interaction = ChatBotAnalyticsInteraction(
                name = "olb:chatbot:transfer-liveagent:chatbot-down-in-session"
            ),
            events = ChatBotAnalyticsEvent(endConversationConfirm = true, navigationCta = true),
            conversation = lastBotConversationData)
        globalTracking.addAnalyticsPayloadToActionMap(chatBotNativeAction)
        globalTracking.trackAction()
    }
}
