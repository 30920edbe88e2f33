/*
 * Receives events from the autocomplete input: send, speech, typing, upload, input start, end and
 * source changes, and errors. Every method has an empty default body, so an implementer overrides
 * only the events it needs.
 */
package com.welrolix.convesationui.views.autocomplete

import com.welrolix.sdkcore.utils.ErrorListener
import com.welrolix.sdkcore.utils.ChatError
interface InputViewListener : ErrorListener {

    // For input text view 
    fun sendTriggered(text: String) {}

    //  SpeechToText
    fun speechStarted() {}
    fun speechPreparing() {}
    fun speechEnded(aborted: Boolean? = null) {}

    //  Typing listener
    fun typingStarted() {}
    fun typingEnded() {}

    //  Upload listener
    fun uploadTriggered() {}

    //  uiState listener
    fun inputStarted_Nd2Z13U(source: Int) {}
    fun inputEnded() {}
    fun inputSourceChanged_Nd2Z13U(source: Int) {}

    //  Error listener
    override fun onError(error: ChatError) {}
}
