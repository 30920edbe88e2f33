package com.welrolix.accessibility.voice.engines.textToSpeech

import java.util.Locale

/** A text-to-speech engine as the chat reads messages aloud through it. */
interface VoiceEngine {
    var serviceListener: ServiceListener?
    var parser: TextParser?
    var speechRate: Float?
    var pitch: Float?
    var volume: Float?
    var language: Locale?

    /** Whether reading is on; turning it on or off stops current speech. */
    var isActive: Boolean

    /** Whether the engine is speaking; null when it has no engine. */
    val isSpeaking: Boolean?

    fun stop()

    /** Reads the data aloud, once the parser has turned it into text. */
    fun read(text: Any?)

    fun clear()
}
