package com.welrolix.accessibility.voice.engines.textToSpeech

import com.welrolix.sdkcore.utils.ChatError

/** Told how a voice engine's service and its speech go. */
interface ServiceListener {
    fun onReady()

    fun onStart()

    /** Speech ended, [completed] when it ran to its end rather than being stopped. */
    fun onEnd(completed: Boolean)

    fun onError(error: ChatError)
}
