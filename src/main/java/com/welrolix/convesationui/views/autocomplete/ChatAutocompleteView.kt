/*
 * Runs a chat input bar built from an autocomplete text field, a pluggable send/speech control and
 * an optional upload button. Typing, speech recognizer callbacks and dispatcher notices all end in
 * applyState, which hands an InputCmpState to the send control and sets the field's enabled flag,
 * IME options and hint. update(ChatInputData) must run to set hints, voice settings, upload,
 * enabled state, send callbacks and typing monitoring, and to create the send control. The
 * inputStarted flag pairs start and end events to inputListener once per input session, and a
 * delayed runnable ends a session after a typing pause.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import sdk.common.android.extensions.runMain
import sdk.common.android.extensions.show
import sdk.core.accessibility.speech.SpeechListener
import sdk.core.chat.engine.input.model.UserInput
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.sdkcore.utils.NotificationSubscriber
import sdk.chat.core.utils.endsWithNewLine

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.PermissionCallback
import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.InputCmpState.Idle
import com.welrolix.convesationui.structure.providers.InputCmpState.None
import com.welrolix.convesationui.structure.providers.InputCmpState.Readout
import com.welrolix.convesationui.structure.providers.InputCmpState.Send
import com.welrolix.convesationui.structure.providers.InputCmpState.Speech
import com.welrolix.convesationui.structure.providers.InputControlersHandler
import com.welrolix.convesationui.structure.providers.ReadoutInputControlersHandler
import com.welrolix.convesationui.structure.providers.SendCmpUIProvider
import com.welrolix.nanoengine.model.configuration.VoiceSettings
import com.welrolix.nanoengine.model.configuration.VoiceSupport

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class ChatAutocompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AutocompleteView(context, attrs, defStyleAttr), ChatInputViewProvider {

    companion object {
        /**
         * Milliseconds without a text change before the typing-stopped runnable ends the session;
         * it is used only when update has created that runnable.
         */
        const val TypingTimeout = 3000L
    }

    /**
     * Only a real change moves the state: true gives Speech, false gives Send if the field text
     * isn't blank, else Idle.
     */
    private var speechStarted: Boolean by Delegates.observable(false) {
        _: KProperty<*>, old: Boolean, new: Boolean ->
        if (old != new) applyState(if (new) Speech else if (text.isNotBlank()) {
            Send
        } else Idle)
    }

    /**
     * Assigning the same control is vetoed. Otherwise the old control is cleared and its view
     * removed from send_view_container before the new view is added; assigning null only removes.
     */
    private var sendView: InputControlersHandler? by Delegates.vetoable(null) { _, old, new ->
        when {
            old == new -> return@vetoable false
            old != null -> {
                old.clear()
                findViewById<FrameLayout>(R.id.send_view_container)!!.removeView(old.view)
            }
        }
        new?.let { findViewById<FrameLayout>(R.id.send_view_container)!!.addView(new.view) }
        true
    }

    /**
     * initSendView builds the send control through this factory for a given VoiceSupport; while it
     * is null no control is created.
     */
    override var sendCmpFactory: SendCmpUIProvider.SendCmpUIProviderFactory? = null

    /**
     * A real change runs speechEnableChange; enabling goes through the permission request, which
     * can set this back to false.
     */
    override var isSpeechEnabled: Boolean by Delegates.observable(false) {
        _: KProperty<*>, old: Boolean, new: Boolean ->
        if (old != new) speechEnableChange(new)
    }

    override var isUploadEnabled: Boolean by Delegates.observable(false) { _, old, new ->
        // Without a chat UI config the upload view is handled as if upload were shown.
        if (old != new && chatUIConfig?.showUpload != false) {
            findViewById<AppCompatImageView>(R.id.input_upload_view)!!.show(new)
            // On enabling, a click listener is attached only if the button has none; disabling
            // removes it.
            if (new && !findViewById<AppCompatImageView>(R.id.input_upload_view)!!.hasOnClickListeners()) {
                findViewById<ImageView>(R.id.input_upload_view)!!.setOnClickListener {
                    inputListener?.uploadTriggered()
                }
            } else if (!new) findViewById<ImageView>(R.id.input_upload_view)!!.setOnClickListener(null)
        }
    }

    /**
     * Created by update when typing monitoring is on; each non-blank change reposts it with
     * TypingTimeout and onInputEnd removes it, so it fires only after a pause.
     */
    private var typingStoppedRunnable: Runnable? = null

    /**
     * Makes inputStarted/typingStarted and inputEnded/typingEnded reach inputListener once per
     * session; later starts report inputSourceChanged.
     */
    private var inputStarted = false

    override var onSend: ((CharSequence) -> Unit)? = null

    /**
     * update sets onSend when the data has one, else onSendInput; the other property keeps any
     * earlier value.
     */
    override var onSendInput: ((UserInput) -> Unit)? = null

    override var inputListener: InputViewListener? = null
        set(value) {
            field = value
            findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.setErrorListener(listener)
        }

    /**
     * Each assignment passes the new value to the field as its error listener.
     */
    override var listener: AutocompleteListener? = null
        set(value) {
            field = value
            findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.setErrorListener(listener)
        }

    override var noticeDispatcher: NoticeDispatcher? = null

    /**
     * Last applied state; it starts at None, so the first applyState with another state
     * reconfigures the field.
     */
    private var state: InputCmpState = None

    /**
     * A new config is applied right away through updateUI.
     */
    override var uiConfig: AutocompleteViewUIConfig = ChatInputUIConfig(context)
        set(value) {
            field = value
            updateUI()
        }

    override val vContext: Context? = context

    // Without a permissions handler, the permission is granted right away.
    override var requestPermissions: ((String, PermissionCallback?) -> Unit)? = { _, callback ->
        callback?.invoke(true)
    }

    // The visible rect is not tracked: an empty rect is returned and assignments are ignored.
    override var visibleRect: Rect
        get() = Rect()
        set(value) {}

    override val view: View?
        get() = this

    /**
     * True only when the config is a ChatAutocompleteUIConfig with the flag set, otherwise false.
     */
    override val isSpeechNotificationsEnabled: Boolean
        get() = (chatUIConfig as? ChatAutocompleteUIConfig)?.showSpeechSnackNotifications ?: false

    /**
     * Returned by getNotifier. Readout end goes to the send control, readout start switches to
     * Readout, and interruption, stop request or chat end pause the input.
     */
    private val notifiable = object : NotificationSubscriber {
        override fun notifications(): ArrayList<String> = arrayListOf("readout_end", "readout_start",
                "chat_interruption", "voice_stop_request", "on_chat_end")

        override fun onNotify(generic: ChatNotification, dispatcher: NoticeDispatcher) {
            Log.d("autocomplete", "Got notification for ${generic.notification}")
            // View changes go through runMain so they run on the main thread.
            runMain {
                when (generic.notification) {
                    "readout_end" -> onReadoutEnd()
                    "readout_start" -> applyState(InputCmpState.Readout)
                    "chat_interruption",
                    "on_chat_end", "voice_stop_request" -> pause()
                }
            }
        }

    }

    /**
     * Registered on the send control once the permission is granted. Results reach the field only
     * while speechStarted is true, so results after a stop, cancel or error are dropped.
     */
    private val speechedTextListener  = object : SpeechListener {

        override fun onActive() = Unit

        override fun onIdle() = Unit

        override fun onReady() = Unit

        // Sets the Speech state through the observable and disables the send control until speech
        // ends.
        override fun onStart() {
            speechStarted = true
            sendView?.setViewEnabled(false)
            inputListener?.speechPreparing()

        }

        override fun onPrepared() {
            inputListener?.speechStarted()
            // The same InputMethod value handleStateOnInput passes while speech is active.
            onInputStart(InputMethod(34))
        }

        override fun onPartialResults(text: String) {
            Log.v("inputEvents", "onPartialResults: $text, speechStarted = $speechStarted")
            if (!speechStarted) return
            setText(text)
        }

        // setText fires the text watcher, which for non-blank text applies Send and continues the
        // session with InputMethod(34). Clearing speechStarted then reapplies Send, or Idle for an
        // empty result, which also ends the session.
        override fun onResults(text: String) {
            Log.v("inputEvents", "onResults: $text, speechStarted = $speechStarted")
            if (!speechStarted) return
            text.run {
                setText(this)
                inputListener?.speechEnded(text.length > 0)
                speechStarted = false
                endInputOnEmpty()
            }
        }

        // speechEnded is reported only if speech was enabled and running; the blank check always
        // runs, so a cancel with an empty field closes the session.
        override fun onStop() {
            if (isSpeechEnabled && speechStarted) {
                Log.v("inputEvents", "onStop")
                speechStarted = false
                inputListener?.speechEnded()

            }
            endInputOnEmpty()
        }

        override fun onCancel() {
            Log.v("inputEvents", "onCancel")
            onStop()
        }

        // Ends the session only when the field holds nothing but whitespace; typed or recognized
        // text keeps it open.
        private fun endInputOnEmpty() {
            if (inputContent().isBlank()) onInputEnd()
        }

        override fun onError(error: ChatError) {
            speechStarted = false
            inputListener?.onError(error)
            endInputOnEmpty()
            // Applied immediately, so the field is reconfigured with the passive state even if it
            // equals the stored one.
            applyState(InputCmpState.getPassiveState(state), true)
        }
    }

    /**
     * Inflates the input layout into input_views and wires the field listeners; the isSaveEnabled
     * assignment goes through the override below to the inner field.
     */
    init {
        this.isClickable = false

        LayoutInflater.from(context).inflate(R.layout.chat_autocomplete_views, findViewById<LinearLayout>(R.id.input_views), true)

        setInputViewListeners()

        this.isSaveEnabled = true
    }

    /**
     * The save flag is read from and written to the inner text field, not this container.
     */
    override fun isSaveEnabled(): Boolean {
        return findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.isSaveEnabled
    }

    override fun setSaveEnabled(saveEnabled: Boolean) {
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.isSaveEnabled = saveEnabled
    }

    /**
     * Used by the interruption, stop-request and chat-end notices; closes any open session.
     */
    override fun pause() {
        sendView?.pause()
        onInputEnd()
    }

    override fun setListener(listener: ((CmpEvent) -> Unit)?) {
        super<ChatInputViewProvider>.setListener(listener)
    }

    /**
     * The field's enabled flag is set here and again by applyState from isPassiveState.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<AutoCompleteTextView>(R.id.b_autocomplete)!!.let {
            it.isEnabled = enabled

            applyPassiveState(enabled)
        }
    }

    /**
     * Example: active with text gives Send; active, empty and speech off gives None; inactive
     * always gives None.
     */
    private fun applyPassiveState(isActive: Boolean) {
        applyState (when {
            isActive && text.isNotEmpty() -> Send
            isActive && isSpeechEnabled -> Idle
            else -> None
        })
    }

    /**
     * The send control gets every call, repeats included; the field is reconfigured only on a
     * state change or when immediate is true, and it is enabled only in states isPassiveState
     * accepts.
     */
    private fun applyState(state: InputCmpState, immediate: Boolean = false) {
        sendView?.applyState(state, immediate)
        if (this.state != state || immediate) {
            this.state = state
            setAutocompleteEnabled(state.autocompleteEnabled)
            findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.run {
                this.isEnabled = InputCmpState.isPassiveState(state)
                this.imeOptions = state.imeOptions
                this.hint = state.inputHint
            }
        }
    }

    internal fun clearText() {
        if (text.isNotEmpty()) {
            setText("")
        }
    }

    /**
     * Ignored while the view is disabled, so text changes can't move a disabled input to Send or
     * Idle.
     */
    internal fun enableSend(enabled: Boolean) {
        if (!isEnabled) return
        this.applyState (when {
            enabled -> Send
            isSpeechEnabled -> Idle
            else -> None
        })
    }

    internal val chatUIConfig: ChatInputUIConfig?
        get() = uiConfig as? ChatInputUIConfig

    private val hint: CharSequence
        get() = findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.hint

    private fun inputContent(): String = findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.text.toString()

    /**
     * Always cancels a pending typing timeout but reports end events only for an open session, so
     * repeated calls send nothing extra.
     */
    internal fun onInputEnd() {
        handler?.removeCallbacks(typingStoppedRunnable)
        if (inputStarted) {
            Log.d("userTyping", "onInputEnd: passing inputEnd event")
            inputListener?.inputEnded()
            inputListener?.typingEnded()
            inputStarted = false
        }
    }

    /**
     * First call in a session emits inputStarted and typingStarted; later calls, such as typing
     * after speech, report inputSourceChanged.
     */
    private fun onInputStart(inputMethod: InputMethod) {
        if (!inputStarted) {
            Log.d("userTyping", "onInputStart: passing inputStart event, method = $inputMethod")
            inputListener?.inputStarted(inputMethod)
            inputListener?.typingStarted()
            inputStarted = true
        } else inputListener?.inputSourceChanged(inputMethod)
    }

    internal fun onReadoutEnd() {
        sendView?.onReadoutEnd()
    }

    private fun reset() {
        // Runs at the start of update; initSendView later sets the flag from voice support, so
        // without voice settings speech stays off.
        isSpeechEnabled = false
    }

    private fun setHint(hint: CharSequence) {
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)!!.run {
            // The field takes the new hint whenever it differs from the one it holds.
            if (this.hint != hint) {
                this.hint = hint
            }
        }
    }

    /**
     * Blank text disables send and ends the session; other text enables send, starts or continues
     * a session and restarts the typing timeout.
     */
    private fun setInputViewListeners() {
        val auoCompleteView = findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)
        auoCompleteView.addTextChangedListener(object : DefaultTextWatcher() {

            override fun afterTextChanged(editable: Editable?) {
                val input = editable.toString()
                if (input.isBlank()) {
                    handleBlankInput(input)
                } else {
                    handleStateOnInput()
                }
            }

            private fun handleBlankInput(input: String) {
                enableSend(false)
                onInputEnd()

                // Blank input ending in a newline is cleared so the newline doesn't stay in the
                // field.
                if (input.endsWithNewLine()) clearText()
            }

            private fun handleStateOnInput() {

                enableSend(true)
                onInputStart(if (speechStarted) InputMethod(34) else InputMethod(33))

                // Each change removes the pending post and reposts it: with the 3000 ms timeout,
                // changes at 0 s and 2 s end the session at about 5 s.
                if (typingStoppedRunnable != null) {
                    Log.v("autocomplete", "setting typing timeout")
                    auoCompleteView.handler?.run {
                        removeCallbacks(typingStoppedRunnable)
                        postDelayed(typingStoppedRunnable, TypingTimeout)
                    }
                }
            }
        })

        auoCompleteView.setOnClickListener { view ->
            Log.v("autocomplete", "got click event on input field focus = ${view.isFocused}")
            // Clicking an already focused field, or the field gaining focus, pauses the send
            // control.
            if (view.isFocused)
                sendView?.pause()
        }

        auoCompleteView.setOnFocusChangeListener { _, hasFocus ->
            Log.v("autocomplete", "got focus change on input field focus = $hasFocus")
            if (hasFocus)
                sendView?.pause()
        }
    }

    /**
     * Enabling first asks for "SpeechRecognition". A denial sets isSpeechEnabled to false, whose
     * observer calls this again with false. The speech listener is attached only when access is
     * granted. The default requestPermissions grants at once.
     */
    internal fun speechEnableChange(enable: Boolean) {
        if (enable) {
            Log.v("autocomplete", "requesting audio permissions")
            requestPermissions?.invoke("SpeechRecognition") { granted ->
                if (granted != enable) {
                    isSpeechEnabled = granted
                }

                sendView?.run {
                    enableSpeech(granted)
                    applyPassiveState(isEnabled)
                    if (granted) {
                        setSpeechedTextListener(speechedTextListener)
                    }
                }
            }

        } else {
            sendView?.enableSpeech(false)
            applyPassiveState(isEnabled)
        }
    }

    /**
     * Hints and state objects are updated before setEnabled applies a state, so the state applied
     * there carries the new hints.
     */
    override fun update(data: ChatInputData) {
        Log.v("autocomplete", "update: with ChatInputData = $data")

        reset()
        setAutocomplete(data.autocompleteProvider)
        updateInputStates(data)
        data.voiceSettings?.run { initSendView(this) }
        isUploadEnabled = data.uploadEnabled
        setEnabled(data.inputEnabled)

        setAutocompleteEnabled(data.autocompleteEnabled)

        when {
            data.onSend != null -> onSend = data.onSend
            else -> onSendInput = data.onSendInput
        }

        // With monitoring off the runnable is dropped, so handleStateOnInput stops posting typing
        // timeouts.
        if (data.typingMonitoringEnabled) {
            if (typingStoppedRunnable == null) {
                typingStoppedRunnable = Runnable {
                    onInputEnd()
                }
            }
        } else {
            typingStoppedRunnable = null
        }
    }

    /**
     * A new control is built only when there is none or the current one can't support the voice
     * support; a missing voiceSupport counts as None. Either way, voice support and the speech
     * flag are applied again below.
     */
    private fun initSendView(it: VoiceSettings) {
        val voiceSupport = it.voiceSupport ?: VoiceSupport.None
        if (sendView?.canSupport(voiceSupport) != true) {
            sendView = sendCmpFactory?.create(context, voiceSupport)
            sendView?.apply {

                        (chatUIConfig as? ChatInputUIConfig)?.sendCmpUIConfig?.also {
                            this.setUIConfig(it)
                        }
                        // Idle with non-blank text becomes Send; other states pass through. A
                        // passive state reached while speech runs also reports speechEnded.
                        setOnStateChange { inputCmpState ->
                            when {
                                inputCmpState == Idle && inputContent().isNotBlank() -> Send
                                inputCmpState == Readout -> inputCmpState
                                else -> inputCmpState
                            }.also {
                                applyState(it)
                                if (InputCmpState.isPassiveState(it) && speechStarted) inputListener?.speechEnded()
                            }
                        }

                        // A send click passes the current text to inputListener, ends the session
                        // and empties the field.
                        setSendClickListener(
                                View.OnClickListener {
                                    Log.d("ChatAutocompleteView", "send view was clicked")
                                    inputListener?.sendTriggered(inputContent())
                                    onInputEnd()
                                    clearText()
                                })

                        isSpeechEnabled = voiceSupport.speechRecognition
                        // The silence timeout, converted with toInt, is set only on
                        // ReadoutInputControlersHandler controls.
                        it.timeout?.toInt()?.also { speechTimeout ->
                            (this as? ReadoutInputControlersHandler)?.setEndSpeechSilenceTimeout(speechTimeout)
                        }

                        setNoticeDispatcher(this@ChatAutocompleteView.noticeDispatcher)

                    }
        }

        sendView?.run {
            setVoiceSupport(voiceSupport)
            isSpeechEnabled = voiceSupport.speechRecognition
        }
    }

    /**
     * A blank or missing idle hint falls back to type_message_here, and None takes Idle's hint.
     * The states are objects referenced by name, so these hints and flags apply wherever the
     * states are used.
     */
    private fun updateInputStates(data: ChatInputData) {

        setHint(data.inputHints.idleHint?.run { if (isNotBlank()) this else null } ?:
            context.resources.getString(R.string.type_message_here))

        // The hint is read back from the field, so the data receives the hint that was actually
        // set.
        data.inputHints.idleHint = hint.toString()

        Idle.update(hint.toString(), data.autocompleteEnabled)
        None.update(Idle.inputHint, data.autocompleteEnabled)

        Send.autocompleteEnabled = data.autocompleteEnabled

        Speech.inputHint = data.inputHints.speechHint ?: context.resources.getString(R.string.speech_hint)

        Readout.update(data.inputHints.readoutHint ?: context.resources.getString(R.string.readout_hint),
                data.autocompleteEnabled)
    }

    /**
     * Changes visibility through show, unlike setEnabled, which changes interactivity.
     */
    override fun enable(state: Boolean) {
        show(state)
    }

    /**
     * Closes the session and drops listeners before the base clear, then unsubscribes the notifier
     * so no more notices reach this view.
     */
    override fun clear() {
        sendView?.clear()
        onInputEnd()
        this.inputListener = null
        this.listener = null
        super.clear()

        noticeDispatcher?.unsubscribe(notifiable)
        noticeDispatcher = null
    }

    /**
     * The upload image and send control config are set only for a ChatInputUIConfig; the base
     * class then applies the rest.
     */
    override fun updateUI() {
        chatUIConfig?.also {
            findViewById<AppCompatImageView>(R.id.input_upload_view)!!.setImageDrawable(it.uploadImage)
            sendView?.setUIConfig(it.sendCmpUIConfig)
        }
        super.updateUI()
    }

    /**
     * The same instance that clear unsubscribes from the dispatcher.
     */
    override fun getNotifier(): NotificationSubscriber? {
        return notifiable
    }
}
