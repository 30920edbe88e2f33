/*
 * Sits between the chat engine and a chat UI: it forwards element injections, updates and removals
 * to a ChatDelegate, mirrors storable ones to a ChatElementListener, and tracks voice input for a
 * "VoiceConversation" component. The delegate and context are held weakly. chatDelegate yields
 * null once the delegate is gone or cannot delegate, and every UI call is then skipped. Element
 * operations run through execute only while not paused; while paused they are dropped, not queued.
 * After destruct, delegate and listener calls do nothing.
 */
package com.welrolix.convesationui.structure.handlers

import android.content.Context
import android.util.Log

import sdk.chat.events.NotificationEvent
import com.welrolix.sdkcore.utils.StateEvent
import sdk.ui.events.UserActionEvent
import sdk.utils.common.extensions.execute
import sdk.utils.common.extensions.getFormattedText
import sdk.utils.common.extensions.getTextOrNull
import sdk.utils.common.extensions.truncate
import com.welrolix.nanoengine.Account
import sdk.core.engine.model.entities.messages.InputFlags
import lib.sdk.chat.kit.messages.types.TextMessage
import com.welrolix.sdkcore.model.ChatMessage
import sdk.core.conversation.data.EventParams
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.convesationui.bot.ChatTTSParser
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.UserInputEvent
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.elements.SystemChatElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.history.ChatElementListener
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.model.configuration.VoiceSettings
import com.welrolix.nanoengine.model.configuration.VoiceSupport

import java.lang.ref.WeakReference

abstract class BaseChatUIHandler(context: Context): BaseChatHandler(),
    ChatUIHandler, ChatElementHandler {

    override fun setChatElementListener(elementsListener: ChatElementListener?) {
        this.elementsListener = elementsListener
    }

    /**
     * Only StorableChatElement instances whose isStorageReady is true reach this listener on
     * inject and update; other elements go to the delegate alone.
     */
    var elementsListener: ChatElementListener? = null

    override fun setChatDelegate(delegate: ChatDelegate) {
        chatDelegate(delegate)
    }

    private var wChatDelegate: WeakReference<ChatDelegate>? = null
    var voiceSettings = VoiceSettings(VoiceSupport.None)

    private var wContext: WeakReference<Context>? = WeakReference(context)

    private var ttsParser: ChatTTSParser = ChatTTSParser(context)
    /**
     * Set only by enableTTS when voice-to-voice is supported. While it is null, handleActionInput
     * and onResume send nothing to the voice component.
     */
    private var updateTTSCmp: ((String, Any) -> Unit)? = null
    /**
     * Receives "inputSource" each time the voice component's "Active" key is pushed, and is
     * emptied in destruct.
     */
    var stateStorage: StateStorage = StateStorage()
    var inputSource = InputFlags(0)

    override fun startChat(account: Account?) {
        passStateEvent("preparing")
    }

    fun chatDelegate(delegate: ChatDelegate?) {
        wChatDelegate = delegate?.let {
            WeakReference(it)
        }
    }

    /**
     * Starts from the feature default, or VoiceSupport.None if none is registered. A clone of the
     * provider's settings replaces that when configurationProvider supplies them. voiceSupport is
     * then narrowed to desiredSupport only if the current support contains it; otherwise the
     * broader value is kept and returned.
     */
    fun configureVoiceSettings(desiredSupport: VoiceSupport): VoiceSettings {

        var settings = UiConfigurations.FeaturesDefaults.getDefault("VoiceSupport") ?: VoiceSupport.None

        voiceSettings = VoiceSettings(settings).let { defaultSettings ->
            (configurationProvider?.voiceSettings?.clone() as? VoiceSettings) ?: defaultSettings
        }

        voiceSettings.voiceSupport?.apply {
            if (contains(desiredSupport)) {
                voiceSettings.voiceSupport = desiredSupport
            }
        }

        return voiceSettings
    }

    fun context(context: Context?) {
        wContext = context?.let {
            WeakReference(it)
        }
    }

    /**
     * Calling this again replaces the callback. The callback forwards every key/value pair to
     * "VoiceConversation" and records "Active" values in stateStorage. It is invoked at once to
     * hand over the parser.
     */
    open fun enableTTS() {
        if(voiceSettings.voiceSupport?.vocToVoc == true) {
            updateTTSCmp  = { key, value ->
                if (key == "Active") {
                    stateStorage.add("inputSource", value)
                }
                chatDelegate?.updateCmp("VoiceConversation", key to value)
            }
            updateTTSCmp?.invoke("parser", ttsParser)
        }
    }


    /**
     * An event carrying InputFlags(0) leaves inputSource unchanged. Otherwise the event's flags
     * are OR-ed into the current source when the source lacks flag 0 and the event has flag 33. In
     * every other case they replace the source.
     */
    open fun handleActionInput(event: UserInputEvent) {

        if (event.input != InputFlags(0)) {
            // flag 33 inputs are combined with the current source, unless it contains flag 0
            inputSource = event.input.let {
                if (!inputSource.contains(InputFlags(0)) && it.contains(InputFlags(33))) {
                    inputSource or it
                } else {
                    it
                }
            }
        }

        // Status 2 reports InputFlags(0) as "Active" without clearing inputSource itself.
        updateTTSCmp?.invoke("Active", if (event.status != 2) inputSource else InputFlags(0))
    }

    open fun handleActionTyping(event: UserInputEvent) { handleActionInput(event) }

    /**
     * Any user action that is not an input event stops voice.
     */
    open fun handleUserAction(event: UserActionEvent) {

        when (event) {
            is UserInputEvent -> handleActionInput(event)
            else -> deactivateVoice()
        }
    }

    /**
     * Events that are neither user actions nor notifications fall through to the base handler.
     */
    override fun handleEvent(name: String, event: ChatEvent) {
        when (event) {
            is UserActionEvent -> handleUserAction(event)
            is NotificationEvent -> chatDelegate?.notify(event.notification)
            else -> super.handleEvent(name, event)
        }
    }

    /**
     * Re-sends the parser to the voice component before the base resume runs.
     */
    override fun onResume() {
        updateTTSCmp?.invoke("parser", ttsParser)
        super.onResume()
    }

    /**
     * On "ended" the input component is reset to an empty ChatInputData and the event is stamped
     * with this handler's scope before being passed on. The `!!` holds because a state was
     * matched. On a context attach, data that is not a Context is ignored.
     */
    override fun handleState(stateEvent: StateEvent?) {
        val data = stateEvent?.data

        when (stateEvent?.state) {
            "ended" -> {
                chatDelegate?.execute {
                    it.updateCmp("chatInputCmp", ChatInputData()) }
                stateEvent!!.scope = scope
                passStateEvent(stateEvent)
            }
            "context_attached_to_chat_window" -> { (data as? Context)?.let { this.wContext = WeakReference(it) } }
            else -> super.handleState(stateEvent)
        }
    }

    open fun trackEvent(eventParams: EventParams?) {
        eventParams?.let {
            eventTracker?.trackEvent(it)
        }
    }

    private fun destructTTS() {

        chatDelegate?.removeCmp("VoiceConversation", true)
    }

    /**
     * Only resets the source and sends a stop request; the voice component stays until destruct.
     */
    fun deactivateVoice() {
        inputSource = InputFlags(0)
        chatDelegate?.notify(ChatNotification("voice_stop_request"))
    }

    /**
     * Enabling re-runs enableTTS, so the voice callback is set up whenever input is shown.
     * Disabling removes the input component.
     */
    open fun enableChatInput(enable: Boolean = true, cmpData: ChatInputData? = null) {

        execute {
            if (enable) {
                enableTTS()
                chatDelegate?.updateCmp("chatInputCmp", cmpData)
            } else {
                chatDelegate?.removeCmp("chatInputCmp", true)
            }
        }
    }

    fun cleanPrevious(){
        chatDelegate?.removeElements { it.isRemovable }
    }

    override fun injectElement(element: ChatElement) = injectElement(element = element, storeOnly = false)

    /**
     * persistInlineOptions runs on both the inject and store paths. storeOnly skips the delegate
     * but still feeds the listener. While paused, nothing happens, not even storing.
     */
    private fun injectElement(element: ChatElement, storeOnly: Boolean) {

        (if (paused) null else this)?.execute {

            (element as? OptionsChatElement)?.persistInlineOptions()

            if (!storeOnly) {
                Log.d(TAG_BaseChatUIHandler, ":injectElement: handler:${this.javaClass.simpleName} injecting ${element.content.truncate()}")
                chatDelegate?.injectElement(element)
            }

            elementsListener?.let { listener ->
                (element as? StorableChatElement)
                    ?.takeIf { it.isStorageReady }?.also {
                        Log.d(TAG_BaseChatUIHandler, ":injectElement: passing element to listener ${element.content.truncate()}")
                        listener.onReceive(it)
                    }
            }
        }
    }

    override fun storeElement(element: ChatElement) = injectElement(element = element, storeOnly = true)

    override fun injectElement(statement: ChatMessage): ChatElement {

        return super<ChatElementHandler>.injectElement(statement)
    }

    fun injectSystemMessage(message: String) {
        injectElement(SystemChatElement(message, scope))
    }

    /**
     * Mutates the given element's status, then pushes it through the id-based update.
     */
    override fun updateStatus(chatElement: ContentChatElement, status: Int) {

        val id = chatElement.id
        chatElement.status = status
        updateElement(id, chatElement)
    }

    /**
     * The new message gets sId = id, so the fresh LocalChatElement is the one addressed by that
     * id.
     */
    fun updateStatus(id: String, content: String, ts : Long, status: Int) {
        val message = TextMessage(content, ts, scope)
        message.sId = id
        updateElement(id, LocalChatElement(message, status))
    }

    fun updateStatus(content: String, ts : Long, status: Int) {
        updateStatus(LocalChatElement(TextMessage(content, ts, scope), status), status)

    }

    /**
     * A null statement passes a null element to the delegate. The listener is then skipped, since
     * null is not storable.
     */
    fun updateElement(id: String, statement: ChatMessage? = null) {
        updateElement(id, statement?.let { ChatElementFactory.create(it) })
    }

    fun updateElement(ts: Long, statement: ChatMessage? = null) {
        updateElement(ts, statement?.let { ChatElementFactory.create(it) })
    }

    /**
     * The listener is keyed by the element's own timestamp, not by the timestamp argument.
     */
    override fun updateElement(timestamp: Long, chatElement: ChatElement?) {

        (if (paused) null else this)?.execute {

            Log.v(TAG_BaseChatUIHandler, "updateElement: $chatElement")
            chatDelegate?.updateElement(timestamp, chatElement)

            (chatElement as? StorableChatElement)?.let {
                if (it.isStorageReady) {
                    elementsListener?.onUpdate(it.timestamp, it)
                }
            }
        }
    }

    /**
     * As above, the listener uses the element's own id rather than the id argument.
     */
    override fun updateElement(id: String, chatElement: ChatElement?) {

        (if (paused) null else this)?.execute {
            Log.v(TAG_BaseChatUIHandler, "updateElement: $chatElement")
            chatDelegate?.updateElement(id, chatElement)

            (chatElement as? StorableChatElement)?.let {
                if (it.isStorageReady) {
                    elementsListener?.onUpdate(it.id, it)
                }
            }
        }
    }

    /**
     * Removal reaches the listener whether or not the element was ever storage-ready.
     */
    fun removeElement(id: String) {

        (if (paused) null else this)?.execute {
            chatDelegate?.removeElement(id)
            elementsListener?.onRemove(id)
        }
    }

    fun removeElement(timestamp: Long) {

        (if (paused) null else this)?.execute {
            chatDelegate?.removeElement(timestamp)
            elementsListener?.onRemove(timestamp)
        }
    }

    /**
     * destructTTS must run before wChatDelegate is cleared, because it reaches the UI through
     * chatDelegate.
     */
    override fun destruct() {

        super.destruct()

        destructTTS()

        stateStorage.clear()

        chatStarted = false
        wContext?.clear()
        wChatDelegate?.clear()
        elementsListener = null
    }

    /**
     * Re-evaluated on each access. It returns null when the reference was collected or cleared, or
     * when canDelegate is false.
     */
    val chatDelegate: ChatDelegate?
        get() = wChatDelegate?.get()?.takeIf { it.canDelegate}

    fun getContext(): Context? = wContext?.get()

    /**
     * With no arguments this returns the named text, or the name itself if none is found. With
     * arguments, a missing text yields the name followed by the arguments, e.g. ("x", "a", "b")
     * gives "x: a b". Without a context the bare name is returned.
     */
    fun getString(name: String, vararg formatArgs: String): String {
        return wContext?.get()?.let { context ->
            if (formatArgs.isEmpty()) {
                getTextOrNull(context, name)?.toString() ?: name
            } else {
                getFormattedText(context, name, *formatArgs) ?: "$name: ${formatArgs.joinToString(" ")}"
            }
        }?: name
    }

    companion object {
        const val TAG_BaseChatUIHandler = "BaseChatUIHandler"
    }
}
