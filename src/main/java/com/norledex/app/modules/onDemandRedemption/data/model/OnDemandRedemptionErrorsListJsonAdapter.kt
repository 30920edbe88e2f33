/*
 * Reads and writes OnDemandRedemptionErrorsList JSON, using the same key as the model's @Json
 * name. fromJson walks a single object and passes the inline_content value to a nested adapter
 * obtained from Moshi. It skips every other key and throws if that field is null or absent. toJson
 * writes just that one field back.
 */
package com.norledex.app.modules.onDemandRedemption.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnDemandRedemptionErrorsListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnDemandRedemptionErrorsList>() {

    /**
     * selectName returns index 0 of these options for inline_content and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inline_content")

    private val inlineContentAdapter: JsonAdapter<OnDemandRedemptionInlineErrors> =
        moshi.adapter(
            OnDemandRedemptionInlineErrors::class.java,
            emptySet(),
            "inlineContent",
        )

    override fun fromJson(reader: JsonReader): OnDemandRedemptionErrorsList {
        var inlineContent: OnDemandRedemptionInlineErrors? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once instead of leaving the field unset,
                // and a repeated key overwrites the earlier value.
                0 -> inlineContent = inlineContentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inlineContent", "inline_content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was never seen, missingProperty throws here, so an empty object {} fails to
        // parse.
        return OnDemandRedemptionErrorsList(
            inlineContent = inlineContent ?: throw Util.missingProperty("inlineContent", "inline_content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OnDemandRedemptionErrorsList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inline_content")
        inlineContentAdapter.toJson(writer, value.inlineContent)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter("
            .plus("OnDemandRedemptionErrorsList")
            .plus(')')
}
