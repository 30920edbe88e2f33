/*
 * Reads and writes CDCCResponse as a JSON object whose only known key is cdccRequired. The boolean
 * itself goes through a Moshi adapter for the boxed type.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CDCCResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CDCCResponse>() {
    /**
     * selectName returns 0 for cdccRequired and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cdccRequired")

    private val cdccRequiredAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cdccRequired")

    override fun fromJson(reader: JsonReader): CDCCResponse {
        var cdccRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the later value wins. If it is absent, the field stays null.
                0 -> cdccRequired = cdccRequiredAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CDCCResponse(
            cdccRequired = cdccRequired,
        )
    }

    /**
     * A null response throws here. A null flag inside a non-null response is still handed to the
     * delegate adapter.
     */
    override fun toJson(writer: JsonWriter, `value_`: CDCCResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cdccRequired")
        cdccRequiredAdapter.toJson(writer, `value_`.cdccRequired)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CDCCResponse").append(')')
    }
}
