/*
 * Reads and writes TeaserProperty, whose single array field is mandatory. fromJson rejects an
 * explicit null as soon as it is read and rejects an absent key after the object closes, so either
 * case fails instead of producing an object with a null array.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeaserPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teaserSpotIds")
    /**
     * Types.arrayOf yields the String[] type, so Moshi supplies an array adapter.
     */
    private val teaserSpotIdsAdapter: JsonAdapter<Array<String>> =
        moshi.adapter<Array<String>>(Types.arrayOf(String::class.java), emptySet(), "teaserSpotIds")
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TeaserProperty")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TeaserProperty {
        var teaserSpotIds: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than teaserSpotIds returns -1 and is skipped with its value.
            when (reader.selectName(this.options)) {
                // Throws through Util.unexpectedNull for input like {"teaserSpotIds":null}.
                0 -> {
                    teaserSpotIds = this.teaserSpotIdsAdapter.fromJson(reader)
                    if (teaserSpotIds == null) {
                        throw Util.unexpectedNull("teaserSpotIds",
                            "teaserSpotIds", reader)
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
        // For {"other":1} nothing sets teaserSpotIds, so missingProperty is thrown;
        // {"teaserSpotIds":["a","b"]} yields a two-element array.
        return TeaserProperty(
            teaserSpotIds = teaserSpotIds ?: throw Util.missingProperty("teaserSpotIds",
                "teaserSpotIds", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TeaserProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teaserSpotIds")
        this.teaserSpotIdsAdapter.toJson(writer, value_.teaserSpotIds)
        writer.endObject()
    }
}
