/*
 * Reads and writes a KYCRemoteContentResponse as a JSON object with a single "content" key. Its
 * value goes to a Content adapter resolved from Moshi, which parses the four text entries. Unknown
 * keys are skipped, and a repeated "content" key keeps the last value. A missing or null "content"
 * throws.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KYCRemoteContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KYCRemoteContentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<Content> =
        moshi.adapter(Content::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): KYCRemoteContentResponse {
        var content: Content? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any failure inside the nested Content parse, such as a missing banner title,
                    // propagates out of this call unchanged.
                    content = contentAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KYCRemoteContentResponse(
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KYCRemoteContentResponse?,
    ) {
        // Same null rule as the Content adapter: wrap in nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(").append("KYCRemoteContentResponse").append(')')
        }
}
