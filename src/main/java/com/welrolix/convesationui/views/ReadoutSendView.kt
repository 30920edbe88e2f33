/*
 * Extends a send input bar with a keyboard image that starts hidden and a speech button that
 * switches between a speaker look and a mic look as the conversation moves through readout, idle
 * and speech. The voice support mode picks a state handler, and the lifecycle callbacks pass
 * through it before reaching the base class. An inner speech listener passes recognizer events on
 * to an outside listener. After final results arrive in the Speech or Send state, it starts a
 * timer that clicks the alternate send control on the main thread once holdTime has passed. Manual
 * sends, pause, errors, idle and clear all cancel that timer.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import sdk.core.accessibility.speech.SpeechListener

import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.accessibility.components.SpeecherView
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.InputCmpState
import com.welrolix.convesationui.structure.providers.ReadoutInputControlersHandler
import com.welrolix.convesationui.structure.providers.SendUIConfig
import com.welrolix.nanoengine.model.configuration.VoiceSupport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadoutSendView: SendView, ReadoutInputControlersHandler {

    /**
     * Setting the mode replaces the handler: HandsFree gets HandsFreeStates and every other value
     * gets VoiceToVoiceStates. The initializer does not run this setter, so internalStateHandler
     * stays null until the first assignment, and the state callbacks skip it until then.
     */
    override var voiceSupport = VoiceSupport.HandsFree
        set(value) {
            field = value
            internalStateHandler = when(value){
                VoiceSupport.HandsFree -> HandsFreeStates()
                else -> VoiceToVoiceStates()
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        // The keyboard image takes weight 1 of this total of 2.
        weightSum = 2f
    }

    internal var keyboardView: ImageView? = null

    private var internalStateHandler: VoiceStateHandler? = null

    /**
     * Keyed by speakerState and micState. getVoiceState creates entries on first use, so
     * setUIConfig and prepareListeners can fill the drawable and the click listener in either
     * order.
     */
    private var speecherStates = mutableMapOf<String, VoiceState>()

    private val innerSpeecherListener = InnerSpeecherListener()

    /**
     * The name is also written to the speecher view's tag, which applyVoiceState compares to skip
     * reapplying the same state.
     */
    class VoiceState(val name: String, var onClick: OnClickListener? = null,
                     var drawable:Drawable? = null)

    /**
     * SpeechRecognition is the only mode this view refuses.
     */
    override fun canSupport(voiceSupport: VoiceSupport): Boolean {
        return when(voiceSupport){
            VoiceSupport.SpeechRecognition -> false
            else -> true
        }
    }

    /**
     * Every method has an empty default body, so a handler overrides only the transitions it
     * reacts to.
     */
    interface VoiceStateHandler {
        fun onIdle() {
        }

        fun onReadout() {
        }

        fun onReadoutEnd() {
        }

        fun onSpeech() {
        }
    }

    override fun setUIConfig(config: SendUIConfig) {

        super.setUIConfig(config)

        val keyboardImage = config.keyboardImage
        this.keyboardView?.setImageDrawable(keyboardImage)

        getVoiceState(speakerState).drawable = config.speecherUIConfig.speakerImage
        getVoiceState(micState).drawable = config.speecherUIConfig.micImage
    }

    override fun initSpeecherView(attrs: AttributeSet?) {
        // The keyboard view is built before the base speecher setup and is inserted at child index
        // 0, so it comes first in the row.
        initKeyboardView(attrs)
        super.initSpeecherView(attrs)
    }


    private fun initKeyboardView(attrs: AttributeSet?) {

        val keyboardImg = ImageView(context, attrs).apply {

            attrs?.let {

                // When the attribute is missing, R.drawable.keyboard is used as the fallback
                // resource.
                context.obtainStyledAttributes(it, R.styleable.SendView, 0, 0)?.let {
                    val res = it.getResourceId(R.styleable.SendView_keyboardDrawable, R.drawable.keyboard)
                    (if (res > -1) res else null)?.let {
                        setImageDrawable(context.getDrawable(it))
                    }
                }
            }

            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                weight = 1f
            }

            // The view starts GONE, and hideKeyboard is the only visibility change made in this
            // class.
            visibility = View.GONE
        }

        this@ReadoutSendView.addView(keyboardImg, 0)

        this.keyboardView = keyboardImg
    }

    override fun setSendClickListener(clickListener: OnClickListener?) {
        // Wraps the caller's listener so that a manual send cancels any pending auto-send before
        // it runs, and the text is not sent twice.
        super.setSendClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                innerSpeecherListener.cancelAutoSendTimeout()
                clickListener?.onClick(v)
            }
        })
    }

    override fun getEndSpeechSilenceTimeout(): Int {
        // holdTime is kept in milliseconds but reported in whole seconds, truncated, so 3500 ms
        // reads back as 3.
        return (innerSpeecherListener.holdTime / 1000).toInt()
    }

    override fun setEndSpeechSilenceTimeout(timeout: Int) {
        innerSpeecherListener.holdTime = timeout * 1000L
    }


    override fun setSpeechedTextListener(listener: SpeechListener?) {
        this.innerSpeecherListener.speechListener = listener
    }

    override fun prepareListeners(speecher: SpeecherView) {
        Log.v("autocomplete", "preparing send view listeners, speecher listener = ${speecher.onClickListener}")
        getVoiceState(speakerState).onClick = SpeakerListener()
        // The mic state keeps the speecher's existing click behaviour by wrapping it in
        // ReadoutSpeechListener.
        getVoiceState(micState).onClick = ReadoutSpeechListener(speecher.onClickListener)
        speecher.registerListener(innerSpeecherListener)
    }

    override fun onIdle() {
        internalStateHandler?.onIdle()
        super.onIdle()
    }

    override fun onNone() {
        hideKeyboard()
        super.onNone()
    }

    override fun onReadout() {
        internalStateHandler?.onReadout()
        super.onReadout()
    }

    override fun onSend() {
        hideKeyboard()
        super.onSend()
    }

    override fun onSpeech() {
        internalStateHandler?.onSpeech()
        super.onSpeech()
    }

    override fun onReadoutEnd(){
        // Unlike the other state callbacks, this one does not call super.
        internalStateHandler?.onReadoutEnd()
    }

    override fun pause() {
        Log.v("readout", "pause:")
        innerSpeecherListener.cancelAutoSendTimeout()
        // A stop request is sent only when readout is in progress.
        if (state == InputCmpState.Readout) {
            notify("readout_stop_request")
        }
        super.pause()
    }

    override fun clear() {
        super.clear()
        innerSpeecherListener.clear()
        keyboardView = null
        speecherStates.clear()
    }

    private fun hideKeyboard(){
        keyboardView?.visibility = GONE
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (!selected) hideKeyboard()
    }

    /**
     * Shows the mic while idle and the speaker during readout, and returns to Idle when readout
     * ends.
     */
    open inner class VoiceToVoiceStates: VoiceStateHandler{
        override fun onIdle() {
            speecherStates[micState]?.apply(::applyVoiceState)
        }

        override fun onReadout() {
           speecherStates[speakerState]?.apply(::applyVoiceState)
        }

        override fun onReadoutEnd() {
            changeState(InputCmpState.Idle)
        }

    }

    /**
     * When readout ends and the state is still Readout, it switches the button to the mic and
     * clicks the speecher to start listening again, so the conversation continues without a tap.
     */
    inner class HandsFreeStates: VoiceToVoiceStates(){

        override fun onReadoutEnd() {
            Log.v("readout", "onReadoutEnd: state = $state")
            if (state == InputCmpState.Readout) {
                this@ReadoutSendView.onIdle()
                speecherView?.callOnClick()
            }
        }
    }

    inner class InnerSpeecherListener: SpeechListener {

        var holdTime = 3000L

        var speechListener: SpeechListener? = null

        /**
         * Runs on the main thread when the timer fires: it enters the speech state, then clicks
         * altSend.
         */
        var onTime = {
            onSpeech()
            altSend.callOnClick()
        }

        private var timeoutJob: Job? = null

        private fun setAutoSendTimeout() {
            // Every new final result restarts the countdown. With holdTime 3000, results at 0 s
            // and 2 s make it fire at 5 s.
            cancelAutoSendTimeout()
            // The job is not bound to the view's lifecycle, so it runs until cancelAutoSendTimeout
            // or clear cancels it.
            timeoutJob = GlobalScope.launch(Dispatchers.Default) {
                delay(holdTime)
                withContext(Dispatchers.Main){
                    onTime()
                }
            }
        }

        fun cancelAutoSendTimeout() {
            if (timeoutJob?.isActive == true){
                timeoutJob?.cancel()
            }
        }

        fun clear(){
            cancelAutoSendTimeout()
            speechListener = null
            // Dropping the job reference after cancelling means a later cancel call does nothing.
            timeoutJob = null
        }

        override fun onActive() {
            speechListener?.onActive()
        }

        override fun onCancel() {
            speechListener?.onCancel()
        }

        override fun onError(error: ChatError) {
            cancelAutoSendTimeout()
            speechListener?.onError(error)
        }

        override fun onIdle() {
            hideKeyboard()
            cancelAutoSendTimeout()
            speechListener?.onIdle()
        }

        override fun onPartialResults(result: String) {
            Log.v("readout", "onPartialResults: $result, state = $state")

            // Partial results that arrive during readout or idle are dropped; only the Speech and
            // Send states pass them on.
            if (state == InputCmpState.Speech || state == InputCmpState.Send)
                speechListener?.onPartialResults(result)
        }

        override fun onPrepared() {
            speechListener?.onPrepared()
        }

        override fun onReady() {
            speechListener?.onReady()
        }

        override fun onResults(result: String) {
            Log.v("readout", "onResults: $result, state = $state")
            // Final results start the auto-send countdown only in these states, and in the same
            // call they are handed to the outside listener.
            if (state == InputCmpState.Speech || state == InputCmpState.Send) {
                setAutoSendTimeout()
                speechListener?.onResults(result)
            }
        }

        override fun onStart() {
            speechListener?.onStart()
        }

        override fun onStop() {
            speechListener?.onStop()
        }
    }

    private fun applyVoiceState(voiceState: VoiceState){

        // The tag check makes repeat calls with the same state do nothing. A null drawable keeps
        // the current image while the listener and tag still change.
        speecherView?.takeIf { it.tag != voiceState.name }?.apply {

            Log.v("autocomplete", "applyVoiceState: applying speecher state to ${voiceState.name}")

            setOnClickListener(voiceState.onClick)

            voiceState.drawable?.run {
                setImageDrawable(this)
            }

            tag = voiceState.name
        }
    }

    /**
     * Returns the cached state, creating an empty one with only its name the first time.
     */
    private fun getVoiceState(type: String) = speecherStates.getOrPut(type){ VoiceState(type) }

    private fun notify(message: String) { noticeDispatcher?.notify(
        ChatNotification(message)
    ) }

    inner class SpeakerListener: OnClickListener {

        override fun onClick(v: View?) {
            // A speaker tap asks voice output to stop and moves the input back to Idle.
            notify("voice_stop_request")
            changeState(InputCmpState.Idle)
        }
    }

    inner class ReadoutSpeechListener(listener: OnClickListener?): SpeechClickListener(listener){

        override fun onClick(v: View?) {
            // A mic tap runs the wrapped speecher behaviour first, then asks readout to stop.
            super.onClick(v)
            notify("readout_stop_request")
        }
    }

    companion object {
        /**
         * These values are the map keys and also the values written to the speecher view's tag.
         */
        const val speakerState: String = "speaker"
        const val micState = "mic"
    }
}
