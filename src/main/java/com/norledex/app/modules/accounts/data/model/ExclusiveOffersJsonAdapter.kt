/*
 * Converts ExclusiveOffers to and from a JSON object with a single "meta" key. The nested value
 * goes to a Moshi adapter for ExclusiveOffersMeta. That adapter is fetched from the Moshi instance
 * once, when this object is built, and both fromJson and toJson reuse it.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExclusiveOffersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExclusiveOffers>() {
    /**
     * selectName returns 0 for "meta" and -1 for any other key, and fromJson branches on those two
     * values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta")

    private val metaAdapter: JsonAdapter<ExclusiveOffersMeta?> =
        moshi.adapter<ExclusiveOffersMeta?>(
            ExclusiveOffersMeta::class.java,
            emptySet(),
            "meta",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ExclusiveOffers)"

    override fun fromJson(reader: JsonReader): ExclusiveOffers {
        reader.beginObject()
        // Stays null when the key is absent, so {} decodes to ExclusiveOffers(meta = null).
        var meta: ExclusiveOffersMeta? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = metaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExclusiveOffers(
            meta = meta,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExclusiveOffers?,
    ) {
        // A null object is rejected rather than written, so nullable call sites need nullSafe().
        // Otherwise the meta key is written on every call.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
