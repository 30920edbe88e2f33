package com.welrolix.accessibility.voice.engines.textToSpeech

/** Turns a chat element into the text to read aloud, handed to [callback]. */
interface TextParser {
    fun parse(data: Any, callback: (String) -> Unit)
}
