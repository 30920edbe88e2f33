/*
 * Holds text-to-speech settings as observable properties and exposes them through a TTSSettings
 * view that reads and writes the same fields. Each property is delegated to
 * PropertyChangedObserver, which calls onPropChanged with a string key and the new value only when
 * the value actually changes; assigning an equal value fires nothing.
 */
package com.welrolix.convesationui.structure.components

import sdk.core.engine.model.speech.tts.TTSSettings
import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TTSConfig {

    var speechRate: Float  by PropertyChangedObserver("Rate", 1f)
    var pitch: Float by PropertyChangedObserver("Pitch", 1f)
    var volume: Float by PropertyChangedObserver("Volume", 1f)
    var language: Locale  by PropertyChangedObserver("language", Locale.getDefault())

    /**
     * Created on first access; null writes are ignored, except language, where null resets to the
     * default locale.
     */
    internal val toTTSConfig: TTSSettings by lazy {
        object : TTSSettings {

            override var language: Locale?
                get() = this@TTSConfig.language
                set(value) { this@TTSConfig.language = value ?: Locale.getDefault() }

            override var pitch: Float?
                get() = this@TTSConfig.pitch
                set(value) { value?.let { this@TTSConfig.pitch = value } }

            override var speechRate: Float?
                get() = this@TTSConfig.speechRate
                set(value) { value?.let { this@TTSConfig.speechRate = value } }

            override var volume: Float?
                get() = this@TTSConfig.volume
                set(value) { value?.let { this@TTSConfig.volume = value } }
        }
    }

    @get:JvmName("onPropChanged")
    @set:JvmName("onPropChanged")
    var onPropChanged : ((prop: String, newVal: Any)->Unit)? = null

    inner class PropertyChangedObserver<T :Any>(private val propKey: String, initialVal: T) : ObservableProperty<T>(initialVal) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // Example: setting pitch from 1f to 1f fires nothing; setting it to 1.5f fires
            // ("Pitch", 1.5f).
            if (oldValue != newValue) onPropChanged?.invoke(propKey, newValue)
        }
    }

}
