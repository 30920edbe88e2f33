/*
 * Declares the contract for the chat input controls: speech-to-text listening, the send button, UI
 * configuration, input state changes and voice support. Implementations are chat components that
 * produce Unit, and they must supply pause and every member without a default body.
 */
package com.welrolix.convesationui.structure.providers

import android.view.View

import sdk.core.accessibility.speech.SpeechListener as SpeechedTextListener

import com.welrolix.convesationui.structure.components.ChatComponent
import com.welrolix.nanoengine.model.configuration.VoiceSupport

interface InputControlersHandler: ChatComponent<Unit> {

    fun setSpeechedTextListener(speechedTextListener: SpeechedTextListener?)

    var isViewEnabled: Boolean

    override fun pause()

    /**
     * Empty default bodies let an implementation override only the speech callbacks it handles.
     */
    fun onSpeechResultsExcepted() {}

    fun onReadoutEnd() {}

    fun canSupport(voiceSupport: VoiceSupport) : Boolean

    fun setSendClickListener(listener: View.OnClickListener?)

    fun setUIConfig(sendUIConfig: SendUIConfig)

    /**
     * Without an explicit enable argument the state is applied with enable false.
     */
    fun applyState(state: InputCmpState, enable: Boolean = false)

    /**
     * Unlike onStateChange, which maps a state to a new one, onStateChanged by default always
     * reads as null and drops any value assigned unless an implementation overrides it.
     */
    var onStateChange: ((InputCmpState) -> InputCmpState)?

    var onStateChanged: ((InputCmpState) -> Unit)?
        get() = null
        set(value) {}

    fun enableSpeech(enable: Boolean)

    var voiceSupport: VoiceSupport

    fun isSpeechEnabled() : Boolean

}
