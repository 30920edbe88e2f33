package com.welrolix.accessibility.voice.engines

import com.welrolix.sdkcore.utils.ChatError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits for the silence timeout, then reports a timeout error on the main thread
 * and releases the recognizer.
 */
class SilenceTimeoutTask(
    private val speechToText: SpeechToText
) {

    /**
     * Suspends for a fixed 6000 ms; cancelling the calling coroutine before then skips the timeout
     * report entirely.
     */
    suspend fun execute() {
        delay(6000)
        // Listener callbacks, cancel and release run on the main thread, in this order, so the
        // error is reported before the recognizer goes away.
        withContext(Dispatchers.Main) {
            speechToText.listener?.onError(ChatError("VOICE_ERROR_TIMEOUT", "recognizer failed to get voice input"))
            speechToText.recognizer?.cancel()
            speechToText.release()
        }
    }
}
