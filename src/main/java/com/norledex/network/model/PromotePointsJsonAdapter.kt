/*
 * Reads and writes PromotePoints as a JSON object whose only known key is campaignID, mapped to
 * campaignId. Unknown keys are skipped, and toJson writes the key even when its value is null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotePointsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotePoints>() {

    private val options =
        JsonReader.Options.of("campaignID")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignId")

    override fun fromJson(reader: JsonReader): PromotePoints {
        var campaignId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or a JSON null leaves campaignId null, and if the key repeats, the
                // last value wins.
                0 -> campaignId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PromotePoints(campaignId)
    }

    override fun toJson(writer: JsonWriter, value: PromotePoints?) {
        // Null objects are rejected here, so callers that need them must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("campaignID")
        stringAdapter.toJson(writer, value.campaignId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(")
            append("PromotePoints")
            append(")")
        }
}
