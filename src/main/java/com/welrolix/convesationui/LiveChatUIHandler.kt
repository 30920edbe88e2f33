/*
 * Adapts the base chat UI handler to live operator chats, with branded texts from the subclass's
 * getBranding and string resources as fallbacks. It records every state event under "StateEvent"
 * in stateStorage, shows a waiting notice before an operator accepts, turns end reasons into
 * messages, and keeps the chat bar component in step with the current operator. Feature flags read
 * lazily through isEnabled decide whether end-chat controls and chatbar updates are used. onResume
 * re-enables input and replays any stored chatbar data.
 */
package com.welrolix.convesationui

import android.content.Context
import android.text.Spanned
import android.util.Log

import sdk.core.api.listeners.LiveChatListener
import sdk.core.model.ActionRequestEvent
import sdk.core.model.Chatter
import com.welrolix.sdkcore.utils.StateEvent
import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.welrolix.convesationui.bot.LiveStorableParser
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.RemovableSystemElement
import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.structure.providers.UIConfigurationProvider
import com.welrolix.convesationui.views.ChatbarData
import com.welrolix.convesationui.views.autocomplete.ChatInputData

abstract class LiveChatUIHandler(context: Context) : BaseChatUIHandler(context), LiveChatListener {

    abstract fun getBranding(key: String, fallback: String?): String

    /**
     * Lazy, so the flag is read once on first access and later configuration changes are not
     * picked up.
     */
    val endLiveChatSupportEnabled: Boolean by lazy {
        isEnabled("endLiveChatSupport")
    }

    // Null when the chatbar feature is disabled
    val onChatbarDataChanged: ((ChatbarData?) -> Unit)? by lazy {
        if (isEnabled("chatbar"))
            ::updateChatbar else null
    }

    override fun isLiveChat(): Boolean {
        return true
    }

    override fun passStateEvent(event: StateEvent) {
        stateStorage.add("StateEvent", event.state)
        super.passStateEvent(event)
    }

    /**
     * Reads the "ChatbarData" entry with data as the fallback argument; a fresh ChatbarData is the
     * default, so callers pass null explicitly to get no data back.
     */
    fun getStoredChatbarData(data: ChatbarData? = ChatbarData()): ChatbarData? {
        return stateStorage["ChatbarData", data]
    }

    /**
     * Mutates and returns the receiver; with end-chat support off it comes back unchanged.
     */
    fun ChatbarData.applyEndChatData(): ChatbarData {
        if (endLiveChatSupportEnabled) {
            this.endChatText = getBranding("api#chat#end", getString(R.string.end_chat))
            this.onEndChat = { endChat() }
        }

        return this
    }

    override fun chatCreated() {

    }

    override fun chatStarted() {

    }

    fun waitAcceptance() {
        val waitText = getBranding("api#chat#waiting_for_operator", getString(R.string.live_chat_waiting))
        // The notice is built with the event names on_chat_accepted and on_chat_end and the
        // current scope.
        injectElement(RemovableSystemElement(arrayListOf("on_chat_accepted", "on_chat_end"), waitText, scope))
    }

    /**
     * The Boolean marks an abnormal end: a null reason, Unknown or Disconnected give true, while
     * Operator, App and Visitor give false. A null reason gives no message. For example, Operator
     * yields the branded "api#chat#operator_ended" text paired with false.
     */
    fun getEndedMessage(reason: EndedReason?): Pair<String?, Boolean> {

        reason ?: return Pair(null, true)

        return when (reason) {
            EndedReason.Operator -> Pair(getBranding("api#chat#operator_ended", getString(R.string.chat_ended_by_operator)), false)
            EndedReason.Unknown, EndedReason.Disconnected -> Pair(getBranding("api#chat#disconnected", getString(R.string.chat_disconnection_error)), true)
            EndedReason.App, EndedReason.Visitor -> Pair(getBranding("api#chat#ended", getString(R.string.chat_ended_by_user)), false)
        }
    }

    override fun error(code: Int, text: String?, data: Any?) {

    }

    override fun destruct() {
        Log.d("LiveChatUIHandler", ":destruct")
        super.destruct()
    }

    // Falls back to the string resource named after the key, with '#' replaced by '_'
    fun getBranding(brandingKey: String): String {
        // For example, "api#chat#end" falls back to getString("R.string.api_chat_end").
        return getBranding(brandingKey, getString("R.string.${brandingKey.replace("#", "_")}"))
    }

    fun updateChatbar(data: ChatbarData?) {

        // takeIf drops the update when data is null, so the component never receives a null.
        chatDelegate?.takeIf { data != null }?.act {
            it.updateCmp<ChatbarData>("chatBarCmp", data)
        }
    }

    open fun clearChatUI() {

        chatDelegate?.act {
            it.removeCmp("chatBarCmp", false)
        }
    }

    override fun onResume() {
        super.onResume()

        enableChatInput(true, ChatInputData())
        // Passing null as the default means nothing is pushed unless chatbar data was stored
        // earlier.
        onChatbarDataChanged?.invoke(getStoredChatbarData(null))
    }

    fun getUnavailable(message: String?): String {
        // The fallback is the chat_start_error resource formatted with the message itself.
        return getUnavailableMessage(message, getString(R.string.chat_start_error, message), ::getBranding)
    }

    override fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String) {}

    override fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String) {}

    fun requestChatLog(onReady: (String) -> Unit) {

        if (configurationProvider?.isEnabled("FetchChatLogRequest", false, scope) == true) {

            val provider = configurationProvider as? UIConfigurationProvider
            // Uses the provider's readmoreThreshold when it is a UIConfigurationProvider,
            // otherwise the feature default, and -1 when neither gives a value.
            val threshold = (if (provider != null) provider.readmoreThreshold else UiConfigurations.FeaturesDefaults.getDefault("ReadmoreThreshold") as Int?) ?: -1
            val parser = LiveStorableParser(context?.getString(R.string.log_parser_prefix) ?: "", threshold)

            passEvent(ActionRequestEvent("fetchRecordingsRequest", parser) { recordings: Spanned ->
                try {
                    Log.i("ChatRecorder", "BaseChatUIHandler: last chat records:\n$recordings")

                } catch (e: Exception) {
                    Log.e("BaseChatUIHandler", "something went wrong")
                    e.printStackTrace()
                }
                // Null or empty recordings end the callback without calling onReady.
                if (recordings.isNullOrEmpty()) return@ActionRequestEvent

                onReady(recordings.toString())
            })
        } else Log.i("ChatRecorder", "BaseChatUIHandler: chat log requests are disabled for scope $scope")
    }


    /**
     * Like the StateEvent overload, this records the state before delegating.
     */
    override fun passStateEvent(state: String, data: Any?) {
        stateStorage.add("StateEvent", state)
        super.passStateEvent(state, data)
    }

    override fun operatorChanged(chatter: Chatter) {

        onChatbarDataChanged?.let { onChatbarDataChanged ->
            val chatbarData = getStoredChatbarData()!!
            chatbarData.agentText = chatter.name
            chatbarData.agentImageUrl = chatter.imageUrl

            // Cleared so a drawable set for the previous operator does not stay with the new name
            // and image URL.
            chatbarData.agentDrawable = null
            onChatbarDataChanged(chatbarData)
        }
    }

    fun waiting(isWaiting: Boolean) {
        chatDelegate?.act {
            it.setWaiting(isWaiting)
        }
    }

}
