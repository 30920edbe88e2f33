/*
 * Converts OtvcWarningIcon to and from a JSON object whose single key, descriptionAccessibility,
 * maps to the property accessibilityDescription. fromJson delegates the nested value to the
 * adapter Moshi supplies for OtvsAccessibilityDescription and skips every other key. Once the
 * object closes, it requires that the key has appeared. toJson writes the value back under the
 * same JSON key, so its output reads back through fromJson.
 */
package com.norledex.otvc.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class OtvcWarningIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtvcWarningIcon>() {

    /**
     * Matches the JSON spelling; a key named accessibilityDescription would fall to the -1 branch
     * and be skipped, leaving the property missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("descriptionAccessibility")

    private val accessibilityDescriptionAdapter: JsonAdapter<OtvsAccessibilityDescription> =
            moshi.adapter<OtvsAccessibilityDescription>(OtvsAccessibilityDescription::class.java, emptySet(),
        "accessibilityDescription")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OtvcWarningIcon {
        var accessibilityDescription: OtvsAccessibilityDescription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property and its JSON key, so a null value can be
                    // traced under either spelling.
                    accessibilityDescription =
                            accessibilityDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "accessibilityDescription", "descriptionAccessibility", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtvcWarningIcon(
                accessibilityDescription = accessibilityDescription ?: throw Util.missingProperty("accessibilityDescription",
                "descriptionAccessibility", reader)
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OtvcWarningIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("descriptionAccessibility")
        accessibilityDescriptionAdapter.toJson(writer, value_.accessibilityDescription)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OtvcWarningIcon").append(')')
    }
}
