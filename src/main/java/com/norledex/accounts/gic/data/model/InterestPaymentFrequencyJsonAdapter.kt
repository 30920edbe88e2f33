/*
 * Reads and writes InterestPaymentFrequency as a JSON object with the keys "id" and "value". Input
 * keys other than these are ignored, and toJson always emits both keys.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InterestPaymentFrequencyJsonAdapter(moshi: Moshi) : JsonAdapter<InterestPaymentFrequency>() {
    /**
     * "id" selects 0 and "value" selects 1, matching the when branches in fromJson.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("id", "value")
    /**
     * Both properties share this single string adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): InterestPaymentFrequency {
        // A missing key leaves its local null, which the model's nullable properties accept.
        var id: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the name. The name and then its
                    // value are skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InterestPaymentFrequency(
                id = id,
                value = value)
    }

    override fun toJson(writer: JsonWriter, value_: InterestPaymentFrequency?) {
        // Throws rather than writing null. Nullable writes need a nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InterestPaymentFrequency)"
    }
}
