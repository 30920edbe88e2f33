/*
 * Reads and writes AccountRewardPoints as a JSON object with a single "id" key, and hands the
 * string value itself to Moshi's String adapter.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountRewardPointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountRewardPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AccountRewardPoints").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountRewardPoints {
        // This stays null when "id" is absent, so a missing key yields an object whose id is null.
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id" and -1 for any other key, and unknown keys are skipped
            // along with their values so extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountRewardPoints(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountRewardPoints?) {
        // Null values are rejected here, so callers must wrap the adapter in nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
