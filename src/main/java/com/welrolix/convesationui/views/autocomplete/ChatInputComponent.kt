/*
 * Connects a chat input view to the chat engine. It registers itself as the input and autocomplete
 * listener on the view provider and turns typing, speech and selection callbacks into
 * "user_action" events for eventListener. Sent text goes to the provider's send callbacks, tagged
 * with the latest input source kept in source. Speech progress and voice errors appear in a snack
 * TextView, which is shown and dismissed through a main-looper Handler, with snackSync guarding
 * the view updates. Lifecycle, listener and data calls pass unchanged to delegate.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.welrolix.sdkcore.utils.ErrorEvent
import sdk.ui.events.UserActionEvent

import com.welrolix.nanoengine.model.conversation.statement.InputSource
import sdk.core.chat.engine.input.model.UserInput

import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.sdkcore.utils.NotificationSubscriber
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.PermissionActionEvent
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.UserInputEvent
import com.welrolix.convesationui.structure.components.ChatComponent

import java.lang.ref.SoftReference

internal class ChatInputComponent(viewProvider: ChatInputViewProvider,
                                  var eventListener: ChatListener? = null)
    : ChatComponent<ChatInputData>,
    InputViewListener,
    AutocompleteListener {

    private val refViewProvider = SoftReference<ChatInputViewProvider>(viewProvider)
    /**
     * This value is read once from the soft reference at construction, so the field keeps pointing
     * at the provider even after refViewProvider is cleared.
     */
    private val viewProvider: ChatInputViewProvider? = refViewProvider.get()
    val handler: Handler
    /**
     * Starts as InputSource(0). inputStarted and inputSourceChanged replace it, and sendTriggered
     * attaches it to the UserInput it builds.
     */
    private var source = InputSource(0)

    private val snackSync = Object()

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel a pending dismissal before
     * a new message is shown or when hiding early.
     */
    private val dismissRunnable = object : Runnable{
        override fun run() {
            dismissSnack()
        }
    }

    // the snack view is only exposed while speech notifications are enabled
    var snackView: TextView? = null
    get() {
        // Returns null when speech notifications are off or the provider is null, so every snack
        // operation then does nothing.
        val snackView = field
        return if (viewProvider?.isSpeechNotificationsEnabled == true)
            snackView
        else null
    }

    init {
        // If the main looper does not exist yet, it is prepared on the current thread. Every post
        // made by this component runs on the main looper.
        var looper = Looper.getMainLooper()
        if (looper == null) {
            Looper.prepareMainLooper()
            looper = Looper.getMainLooper()
        }
        handler = Handler(looper)

        // Uses the non-null constructor parameter, not the nullable field, to register this
        // component for input and autocomplete callbacks.
        viewProvider.setInputListener(this)
        viewProvider.setListener(this)
        // The permission argument is ignored. The callback is wrapped in a PermissionActionEvent
        // for the "SpeechRecognition" feature and sent as "actionRequest" on the handler thread.
        viewProvider.setRequestPermissions { permission, callback ->
            handler?.post {
                eventListener?.handleEvent("actionRequest", PermissionActionEvent(
                        UiConfigurations.FeaturesDefaults.getPermissionRequest("SpeechRecognition")!!, callback))
            }
        }
    }

    override fun onError(error: ChatError) {

        Log.e("chatInput", "onError: error = $error")
        var message: String? = null
        var isVoiceError = true

        // Voice errors that have a message show it for SNACK_TIMEOUT, and they are not forwarded.
        // VOICE_ERROR_NO_RESULTS has no message, so it only ends speech. Any other name counts as
        // a non-voice error: it ends speech and reaches the listener as "error".
        when(error.name){
            "VOICE_ERROR_NETWORK",
            "VOICE_ERROR_GENERAL",
            "VOICE_ERROR_PERMISSIONS",
            "VOICE_ERROR_TIMEOUT",
            "VOICE_ERROR_RECOGNIZER_BUSY" -> message = "Something went wrong, please try again"
            "VOICE_ERROR_RECORDING" -> message = "Recording failed, please try again"
            "VOICE_ERROR_NO_RESULTS" -> { message = null }
            else -> {isVoiceError = false}
        }
        if (message != null)
            snackMessage(message, SNACK_TIMEOUT)
        else {
            speechEnded()
            // only errors that are not voice related are passed on to the listener
            eventListener?.takeUnless { isVoiceError }?.let {
                it.handleEvent("error", ErrorEvent(error))
            }
        }
    }

    /**
     * Cancels any scheduled dismissal first, then hides the view under snackSync. Exceptions are
     * printed, not rethrown.
     */
    private fun dismissSnack() {
        handler?.removeCallbacks(dismissRunnable)
        synchronized(snackSync) {
            try {
                snackView?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Prefers the snack view's context and falls back to the component view's context. When both
     * are missing, callers use their literal fallback strings.
     */
    private val context: Context?
    get() {

        snackView?.context?.let { return it }

        return view?.context
    }

    private fun snackMessage(message: String, timeout: Int) {
        synchronized(snackSync) {
            handler?.removeCallbacks(dismissRunnable)
            try {
                Log.v("input", "displaySnackMessage:$message")
                snackView?.also { snackView ->

                    var margin = 0
                    // The bottom margin is the view height plus index 3 of uiConfig.margin. For
                    // example, a height of 120 and margin[3] of 16 gives a bottom margin of 136.
                    // It is applied only when the layout params are FrameLayout params.
                    view?.also { view ->
                        margin += view.height + (viewProvider?.uiConfig?.margin?.get(3) ?: 0)
                    }

                    (snackView.layoutParams as? FrameLayout.LayoutParams)?.also {

                        it.setMargins(0, 0, 0, margin)
                    }

                    snackView.text = message
                    snackView.visibility = View.VISIBLE
                    // A positive timeout schedules auto-dismissal. NO_TIMEOUT (-1) keeps the
                    // message visible until dismissSnack runs, for example from speechEnded.
                    if (timeout > 0) {
                        handler?.postDelayed(dismissRunnable, timeout.toLong())
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Drops the listener, clears the provider and clears the soft reference. The delegate and
     * viewProvider fields still hold the provider afterwards.
     */
    override fun clear() {
        eventListener = null
        viewProvider?.clear()
        refViewProvider.clear()
    }

    override fun enable(enable: Boolean) {
        delegate.enable(enable)
    }

    override fun getNoticeDispatcher(): NoticeDispatcher? {
        return delegate.noticeDispatcher
    }

    override fun getNotifier(): NotificationSubscriber? {
        return delegate.notifier
    }

    override fun getView(): View? {
        return delegate.view
    }

    /**
     * UserInputEvent types used here: 0 means input started, 2 means the source changed and 1
     * means input ended.
     */
    override fun inputEnded() {
        eventListener?.let {
            it.handleEvent("user_action", UserInputEvent(type = 1))
        }
    }

    override fun inputSourceChanged(inputSource: InputSource) {
        source = inputSource
        eventListener?.let {
            it.handleEvent("user_action",
                    UserInputEvent(inputSource, 2))
        }
    }

    override fun inputStarted(inputSource: InputSource) {
        source = inputSource
        eventListener?.let {
            it.handleEvent("user_action",
                    UserInputEvent(inputSource, 0))
        }
    }

    /**
     * The source is switched to InputSource(51) before sending, so the sent UserInput carries it.
     * This also emits a source-change event.
     */
    override fun onSelection(selected: Spannable) {
        inputSourceChanged(InputSource(51))
        sendTriggered(selected.toString())
    }

    override fun pause() {
        delegate.pause()
    }

    override fun sendTriggered(text: String) {
        // Trims the text and ignores it if nothing is left; for example, "  hi " is sent as "hi".
        // onSend takes priority, and onSendInput is used only when onSend is null.
        text.trim().takeUnless { it.isEmpty() }?.also { input_str ->

            viewProvider?.onSend?.let { it(input_str) }
                    ?: viewProvider?.onSendInput?.let { it(UserInput(input_str, source)) }
        }
    }

    override fun setListener(listener: ((CmpEvent) -> Unit)?) {
        delegate.setListener(listener)
    }

    override fun setNoticeDispatcher(dispatcher: NoticeDispatcher?) {
        delegate.setNoticeDispatcher(dispatcher)
    }

    override fun speechEnded(success: Boolean?) {
        Log.d("autocomplete", "voice recognition ended")
        dismissSnack()
        // Only success == true switches the source to InputSource(34). Null or false only hides
        // the snack.
        success?.takeIf { it }?.also { inputSourceChanged(InputSource(34)) }
    }

    override fun speechPreparing() {
        Log.d("autocomplete", "voice recognition prepare")

        // Uses NO_TIMEOUT, so the notice stays visible until speech ends or an error replaces it.
        val message = context?.getString(R.string.notify_preparing) ?: "Preparing.."
        snackMessage(message, NO_TIMEOUT)
    }

    override fun speechStarted() {
        Log.d("autocomplete", "voice recognition start")

        val message = context?.getString(R.string.notify_recording) ?: "Recording.."
        snackMessage(message, NO_TIMEOUT)
    }

    override fun update(data: ChatInputData) {
        delegate.update(data)
    }

    override fun uploadTriggered() {
        eventListener?.handleEvent("user_action", UserActionEvent("file_upload"))
    }


    /**
     * Property initializers run in declaration order, so this is assigned after the init block.
     * Nothing in init reads it.
     */
    private val delegate: ChatInputViewProvider = viewProvider

    companion object {
        /**
         * Both values are in milliseconds as passed to postDelayed. A non-positive value disables
         * auto-dismissal.
         */
        private const val NO_TIMEOUT = -1
        private const val SNACK_TIMEOUT = 3000
    }
}
