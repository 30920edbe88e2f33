/*
 * Converts ExclusiveOffersMeta to and from a JSON object whose only recognised key is count.
 * Reading tracks count as a nullable Int, so after the closing brace it can tell a missing key
 * from a present one and fail with Util.missingProperty. A null result while reading the value
 * fails earlier, with Util.unexpectedNull.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExclusiveOffersMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExclusiveOffersMeta>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("count")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): ExclusiveOffersMeta {
        reader.beginObject()
        // Stays null until the count key is read; for example, {"other":1} ends the loop with
        // count still null and throws.
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExclusiveOffersMeta(
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExclusiveOffersMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ExclusiveOffersMeta").append(')')
    }
}
