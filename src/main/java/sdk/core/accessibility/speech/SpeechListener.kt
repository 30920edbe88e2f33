package sdk.core.accessibility.speech

import com.welrolix.sdkcore.utils.ChatError

/**
 * Receives the states of a speech recognition session and the text it recognises; a listener
 * overrides only the calls it needs.
 */
interface SpeechListener {
    fun onActive() {}

    fun onIdle() {}

    fun onReady() {}

    fun onStart() {}

    fun onPrepared() {}

    fun onPartialResults(result: String) {}

    fun onResults(result: String) {}

    fun onStop() {}

    fun onCancel() {}

    fun onError(error: ChatError) {}
}
