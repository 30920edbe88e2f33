/*
 * Wraps Android's TextToSpeech so text is spoken only after the engine has initialized and the
 * caller has set isActive. The engine is created at construction with initListener. On success,
 * initListener sets ready and applies a language if none is set. It also registers
 * ProgressListener and reports onReady, but only when at least one engine is listed. read sends
 * text through parser and speaks whatever the parser hands to its callback, and ProgressListener
 * forwards start, end and error events to serviceListener.
 */
package com.welrolix.accessibility.voice.engines.textToSpeech

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.welrolix.sdkcore.utils.ChatError
import java.util.Locale

class TTSEngine(private val context: Context) : VoiceEngine {
    override var serviceListener: ServiceListener? = null
    override var parser: TextParser? = null

    /**
     * The rate is always stored, but it reaches the engine only when non-null and tts exists, so
     * setting null keeps the engine's last rate; pitch below works the same way.
     */
    override var speechRate: Float? = null
        set(value) {
            field = value
            if(value != null) {
                tts?.setSpeechRate(value)
            }
        }
    override var pitch: Float? = null
        set(value) {
            field = value
            if(value != null) {
                tts?.setPitch(value)
            }
        }
    /**
     * Volume is not set on the engine. Instead it replaces speakParams with a new Bundle holding
     * only the volume key, which read passes with every speak call.
     */
    override var volume: Float? = null
        set(value) {
            field = value
            value?.also {
                speakParams = Bundle().apply {
                    putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, it)
                }
            }
        }

    override var language: Locale?
        get() = if (tts != null) getVoiceLocale() else null
        set(value) {
            tts?.let { tts ->
                tts.takeIf { getVoiceLocale() != value && value != null }?.let {
                    val availableLanguages = tts.availableLanguages
                    val langExists = availableLanguages != null && availableLanguages.isNotEmpty() &&
                            tts.isLanguageAvailable(value) != TextToSpeech.LANG_NOT_SUPPORTED

                    if (!langExists && ready) Log.e("TTS", "This Language is not supported")
                    if (langExists) value else null
                }?.also { locale ->
                    tts.language = locale
                }
            }
        }

    /**
     * Every assignment, true or false, stops current speech, so enabling reading also cuts off
     * anything already playing.
     */
    override var isActive: Boolean = false
    set(value) {
        field = value
        stop()
    }

    private var enginesAvailable = true
    private var ready = false

    private val progressListener: ProgressListener by lazy { ProgressListener() }

    private var speakParams: Any? = null

    /**
     * Returns the locale of the current voice, or the default locale if it can't be read.
     */
    fun getVoiceLocale(): Locale? = try {
        tts?.voice?.locale
    } catch (e: Throwable) {
        Locale.getDefault()
    }

    /**
     * Are TextToVoice ENGINE is playing
     */
    override val isSpeaking get() = tts?.isSpeaking

    /**
     * Stops the TextToVoice ENGINE from speaking.
     */
    override fun stop() {
        tts?.stop() ?: Log.e("TTS", "TextToSpeech engine is null")
    }

    override fun read(text: Any?) {
        // Input is dropped without notice before initialization succeeds, while inactive, or when
        // null.
        if (!ready || !isActive || text == null) return

        parser?.parse(text) {
            // An empty Bundle is created when no volume was ever set, so the cast below succeeds.
            if (speakParams == null)
                speakParams = Bundle()
            // QUEUE_FLUSH makes each call replace anything still queued, and every utterance
            // shares the id "message".
            tts?.speak(it, TextToSpeech.QUEUE_FLUSH, speakParams as Bundle, "message")
        }
    }

    /**
     * After this, tts is null, so reads do nothing and stop only logs; the engine is never
     * recreated.
     */
    override fun clear() {
        tts?.apply {
            shutdown()
            setOnUtteranceProgressListener(null)
        }
        serviceListener = null
        tts = null
    }

    private val initListener = TextToSpeech.OnInitListener { ttsVoiceStatus ->
        val errorMsg: String? = when (ttsVoiceStatus) {
            TextToSpeech.SUCCESS -> null
            TextToSpeech.ERROR -> "some error occurred"
            TextToSpeech.LANG_NOT_SUPPORTED -> "language not supported"
            TextToSpeech.LANG_MISSING_DATA -> "language not available"
            else -> "some error occurred"
        }
        errorMsg?.let {
            serviceListener?.onError(ChatError("TEXT_TO_VOICE_NOT_AVAILABLE", it))
        } ?: kotlin.run {
            // The ready guard makes the success path run at most once.
            if (!ready) {
                ready = true

                tts?.let { tts ->
                    if (tts.language == null) {
                        // The value comes from the language getter, which is the voice's locale,
                        // or the default locale if reading it throws.
                        when (tts.setLanguage(language)) {
                            TextToSpeech.LANG_MISSING_DATA -> run { Log.e("TTS", "This Language has missing data") }
                        }
                    }
                }

                // With no engines listed, ready is still true, but neither the progress listener
                // nor onReady is set up.
                enginesAvailable = tts?.engines?.isNotEmpty() ?: false
                if (enginesAvailable) {
                    tts?.setOnUtteranceProgressListener(progressListener)
                    serviceListener?.onReady()
                }
            }
        }
    }

    /**
     * initListener is declared above because property initializers run in order, so it is already
     * assigned when passed here.
     */
    private var tts: TextToSpeech? = TextToSpeech(context.applicationContext, initListener)

    inner class ProgressListener : UtteranceProgressListener() {
        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            super.onRangeStart(utteranceId, start, end, frame)
        }

        override fun onStart(utteranceId: String?) {
            Log.d("TTS", "Started speaking")
            serviceListener?.onStart()
        }

        override fun onDone(utteranceId: String?) {
            // Resetting isActive also calls stop through its setter, so callers must set it again
            // before the next read.
            isActive = false
            serviceListener?.onEnd(true)
            Log.d("TTS", "Done speaking")
        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            serviceListener?.onEnd(false)
        }

        override fun onError(utteranceId: String?) {
            Log.d("TTS", "some error occurred")
            serviceListener?.onError(ChatError("VOICE_ERROR_READING", utteranceId))
        }
    }

}
