/*
 * Reads and writes TeaserPropertyRequest as an object holding one nested TeaserProperty. The
 * nested object is parsed by the adapter this Moshi instance resolves for TeaserProperty, so its
 * own checks and exceptions pass straight through fromJson. A null nested value and an absent key
 * are both rejected, the same rule TeaserPropertyJsonAdapter applies to its array field.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserPropertyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserPropertyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teaserProperty")

    /**
     * Typed as nullable so a JSON null can be caught below and reported with the field name.
     */
    private val teaserPropertyAdapter: JsonAdapter<TeaserProperty?> =
        moshi.adapter<TeaserProperty?>(TeaserProperty::class.java, emptySet(), "teaserProperty")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter")
        append('(')
        append("TeaserPropertyRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TeaserPropertyRequest {
        var teaserProperty: TeaserProperty? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    teaserProperty = this.teaserPropertyAdapter.fromJson(reader)
                    if (teaserProperty == null) {
                        throw Util.unexpectedNull("teaserProperty",
                            "teaserProperty", reader)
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
        // An input of {} reaches here with teaserProperty still null and throws missingProperty.
        return TeaserPropertyRequest(
            teaserProperty = teaserProperty ?: throw Util.missingProperty("teaserProperty",
                "teaserProperty", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeaserPropertyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teaserProperty")
        // Hands the inner object's keys to the nested adapter.
        this.teaserPropertyAdapter.toJson(writer, value_.teaserProperty)
        writer.endObject()
    }
}
