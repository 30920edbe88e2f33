/*
 * Reads and writes VCIErrorList as a JSON object with one key, and hands the nested value to a
 * VCIInlineError adapter obtained from Moshi. fromJson keeps the value in a local while it walks
 * the keys, and builds the object only after the whole JSON object has been read.
 */
package com.norledex.signon.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCIErrorListJsonAdapter(moshi: Moshi) : JsonAdapter<VCIErrorList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("inline_content")

    private val inlineContentAdapter: JsonAdapter<VCIInlineError> =
        moshi.adapter(VCIInlineError::class.java, emptySet(), "inlineContent")

    override fun fromJson(reader: JsonReader): VCIErrorList {
        var inlineContentValue: VCIInlineError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // inline_content key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    inlineContentValue = inlineContentAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "inlineContent",
                        "inline_content",
                        reader
                    )
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested or not, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and this throws after endObject. An
        // explicit JSON null has already failed above.
        return VCIErrorList(
            inlineContentValue ?: throw Util.missingProperty(
                "inlineContent", "inline_content",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: VCIErrorList?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                        " values."
            )
        }
        writer.beginObject()
        writer.name("inline_content")
        inlineContentAdapter.toJson(writer, value_.inlineContent)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the text: 21 for GeneratedJsonAdapter(, 12 for VCIErrorList and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VCIErrorList")
        append(')')
    }
}
