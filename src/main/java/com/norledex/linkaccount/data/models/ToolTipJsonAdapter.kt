/*
 * Converts a ToolTip to and from a JSON object with four required keys. The string value goes
 * through one adapter and the three localized-content values through another. fromJson keeps each
 * field in a nullable local while it walks the object and builds the ToolTip only after the object
 * closes, so the order of keys in the input does not matter. toJson writes the same four keys in a
 * fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToolTipJsonAdapter(moshi: Moshi) : JsonAdapter<ToolTip>() {

    /**
     * Each name's position here is the number matched by the when branches in fromJson, so
     * reordering these names would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "imageUrl",
            "descriptionAccessibility",
            "body",
            "closeButton")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")
    /**
     * This one adapter instance reads and writes all three LinkAccountLocaleContent fields.
     */
    private val contentAdapter: JsonAdapter<LinkAccountLocaleContent> =
        moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "descriptionAccessibility")

    override fun fromJson(reader: JsonReader): ToolTip {
        var imageUrl: String? = null
        var descriptionAccessibility: LinkAccountLocaleContent? = null
        var body: LinkAccountLocaleContent? = null
        var closeButton: LinkAccountLocaleContent? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An explicit JSON null throws at once, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                1 -> descriptionAccessibility = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("descriptionAccessibility", "descriptionAccessibility", reader)
                2 -> body = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                3 -> closeButton = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("closeButton", "closeButton", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared in the object is reported here as a missing property, only
        // after the whole object has been read.
        return ToolTip(
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            descriptionAccessibility
                ?: throw Util.missingProperty("descriptionAccessibility", "descriptionAccessibility", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            closeButton ?: throw Util.missingProperty("closeButton", "closeButton", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ToolTip?) {
        // A null ToolTip is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl as String?)

        writer.name("descriptionAccessibility")
        contentAdapter.toJson(writer, value_.descriptionAccessibility as LinkAccountLocaleContent?)

        writer.name("body")
        contentAdapter.toJson(writer, value_.body as LinkAccountLocaleContent?)

        writer.name("closeButton")
        contentAdapter.toJson(writer, value_.closeButton as LinkAccountLocaleContent?)

        writer.endObject()
    }

    /**
     * The capacity of 29 is the exact length of "GeneratedJsonAdapter(ToolTip)": 20 + 1 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append('(')
        append(ToolTip::class.simpleName)
        append(')')
    }
}
