/*
 * Reads and writes ExclusiveOffersMeta as a JSON object with a single required "count" key. Unlike
 * the other adapters here, decoding throws instead of falling back to a default. An explicit null
 * count and an absent count raise different JsonDataExceptions, each naming the field and the
 * reader's path.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExclusiveOffersMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExclusiveOffersMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count")

    /**
     * Looks up the adapter for primitive int; the !! holds because Int always has a primitive
     * type.
     */
    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "count")

    override fun toString(): String = "GeneratedJsonAdapter(ExclusiveOffersMeta)"

    override fun fromJson(reader: JsonReader): ExclusiveOffersMeta {
        reader.beginObject()
        // Boxed so a missing key can be told apart from a real zero: {"count":0} gives 0, while {}
        // throws missingProperty.
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count =
                        countAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "count",
                                "count",
                                reader,
                            )
                }

                -1 -> {
                    // Extra keys such as "total" are dropped without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExclusiveOffersMeta(
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExclusiveOffersMeta?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
