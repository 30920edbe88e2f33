/*
 * Converts a JSON object holding English and French text, plus optional accessibility variants of
 * each, to and from DynamicContentV2. fromJson reads the object key by key, matching each key
 * against options by position, and builds the value only once the object closes. toJson writes the
 * four keys back in a fixed order. Both directions reuse the two String adapters taken from the
 * Moshi instance at construction.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DynamicContentV2JsonAdapter(moshi: Moshi) : JsonAdapter<DynamicContentV2>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * rely on it, so reordering the list means reordering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("en", "fr", "en_accessibility", "fr_accessibility")
    val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")
    val accessibilityAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "enAccessibility")
    override fun toString(): String =
        buildString(capacity = 38) {
            append("GeneratedJsonAdapter")
            append('(')
            append("DynamicContentV2")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DynamicContentV2 {
        var en: String? = null
        var fr: String? = null
        var enAccessibility: String? = null
        var frAccessibility: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, and a repeated key
            // overwrites the earlier value. For {"en":"Hi","fr":"Salut","x":1}, both accessibility
            // fields end up null.
            when (reader.selectName(options)) {
                0 -> en = textAdapter.fromJson(reader) ?:
                    throw unexpectedNull("en", "en", reader)
                1 -> fr = textAdapter.fromJson(reader) ?:
                    throw unexpectedNull("fr", "fr", reader)
                // Accessibility values may be null or absent, and a null result is stored as is,
                // while en and fr fail at once on a JSON null.
                2 -> enAccessibility = accessibilityAdapter.fromJson(reader)
                3 -> frAccessibility = accessibilityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing en or fr is detected only after the whole object has been read, and raises
        // missingProperty.
        return DynamicContentV2(
            en = en ?: throw missingProperty("en", "en", reader),
            fr = fr ?: throw missingProperty("fr", "fr", reader),
            enAccessibility = enAccessibility,
            frAccessibility = frAccessibility,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DynamicContentV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        textAdapter.toJson(writer, value_.en)
        writer.name("fr")
        textAdapter.toJson(writer, value_.fr)
        writer.name("en_accessibility")
        accessibilityAdapter.toJson(writer, value_.enAccessibility)
        writer.name("fr_accessibility")
        accessibilityAdapter.toJson(writer, value_.frAccessibility)
        writer.endObject()
    }
}
