/*
 * Turns a JSON object into a TalvoLorTextBlock and back by matching keys against a fixed options
 * table. fromJson fills three nullable locals while scanning keys in any order, and builds the
 * object only after endObject, so presence is checked once the whole object has been read. en and
 * fr share one String adapter, while the nested description goes through the adapter Moshi
 * resolves for its type. toJson writes the three keys in a fixed order.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes TalvoLorTextBlock; a missing key or explicit null for any field throws
 * JsonDataException instead of producing a partial object.
 */
class TalvoLorTextBlockJsonAdapter(moshi: Moshi) : JsonAdapter<TalvoLorTextBlock>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for en, 1 for
     * fr, 2 for descriptionAccessibility, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("en", "fr", "descriptionAccessibility")

    /**
     * Reused for both en and fr, since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "en")

    private val accessibilityDescriptionAdapter: JsonAdapter<TalvoLorAccessibilityDescription> =
        moshi.adapter(
            TalvoLorAccessibilityDescription::class.java,
            emptySet(),
            "accessibilityDescription",
        )

    override fun fromJson(reader: JsonReader): TalvoLorTextBlock {
        var en: String? = null
        var fr: String? = null
        var accessibilityDescription: TalvoLorAccessibilityDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "en",
                        "en",
                        reader,
                    )
                }

                1 -> {
                    fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fr",
                        "fr",
                        reader,
                    )
                }

                2 -> {
                    // The JSON key descriptionAccessibility fills the Kotlin property
                    // accessibilityDescription, so the error names both.
                    accessibilityDescription = accessibilityDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "accessibilityDescription",
                            "descriptionAccessibility",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are consumed as a name and then a value, which leaves the
                    // reader on the next key; their data is dropped and never written back by
                    // toJson.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Presence checks run only after the object is closed, so a key may appear anywhere in it.
        reader.endObject()
        return TalvoLorTextBlock(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
            accessibilityDescription = accessibilityDescription
                ?: throw Util.missingProperty(
                    "accessibilityDescription",
                    "descriptionAccessibility",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TalvoLorTextBlock?) {
        // A null value cannot reach this point through a nullSafe wrapper, which writes JSON null
        // itself.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The output always uses this key order and the JSON name descriptionAccessibility,
        // whatever order the input used.
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringAdapter.toJson(writer, value_.fr)
        writer.name("descriptionAccessibility")
        accessibilityDescriptionAdapter.toJson(writer, value_.accessibilityDescription)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(TalvoLorTextBlock)", so the builder never
     * grows.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TalvoLorTextBlock").append(')')
    }
}
