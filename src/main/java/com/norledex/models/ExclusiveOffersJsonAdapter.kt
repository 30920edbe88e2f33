/*
 * Converts ExclusiveOffers to and from a one-key JSON object, passing the meta value to the Moshi
 * adapter for ExclusiveOffersMeta. Other keys are skipped, and an absent meta key yields an
 * ExclusiveOffers with meta null.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExclusiveOffersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExclusiveOffers>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("meta")

    private val metaAdapter: JsonAdapter<ExclusiveOffersMeta> = moshi.adapter(ExclusiveOffersMeta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ExclusiveOffers {
        reader.beginObject()
        var meta: ExclusiveOffersMeta? = null
        while (reader.hasNext()) {
            // The branch order here does not matter, because selectName returns 0 for meta and -1
            // for any other name.
            when (reader.selectName(nameOptions)) {
                0 -> meta = metaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExclusiveOffers(
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExclusiveOffers?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write a null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExclusiveOffers").append(')')
    }
}
