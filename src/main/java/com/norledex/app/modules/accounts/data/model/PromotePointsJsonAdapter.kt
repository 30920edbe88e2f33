/*
 * Reads and writes PromotePoints as a JSON object with the single key campaignID; other keys are
 * skipped, and a missing key or a JSON null both give a null campaignId.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotePointsJsonAdapter(moshi: Moshi) : JsonAdapter<PromotePoints>() {
    private val options = JsonReader.Options.of("campaignID")
    /**
     * Its results are stored without a null check, so a JSON null for campaignID is accepted.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "campaignId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PromotePoints)"
    }

    override fun fromJson(reader: JsonReader): PromotePoints {
        var campaignId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    campaignId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotePoints(campaignId = campaignId)
    }

    /**
     * A null value throws instead of writing JSON null; wrap the adapter with nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: PromotePoints?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignID")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.endObject()
    }
}
