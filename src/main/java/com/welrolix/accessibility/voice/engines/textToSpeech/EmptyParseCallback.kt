package com.welrolix.accessibility.voice.engines.textToSpeech

/**
 * Parse callback that ignores the parsed text.
 */
object EmptyParseCallback: (String?) -> Unit {
    /**
     * Does nothing, so parsed text is dropped and nothing is spoken.
     */
    override fun invoke(text: String?) {}
}
