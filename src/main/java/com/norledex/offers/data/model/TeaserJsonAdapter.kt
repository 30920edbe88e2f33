/*
 * Converts a Teaser to and from a JSON object with six keys: five hold strings and one holds a
 * boolean. The Moshi instance passed to the constructor supplies two delegate adapters, and both
 * fromJson and toJson send every field through them. Reading matches each key by its position in a
 * fixed options table and collects the values in local variables, then builds the Teaser once the
 * object closes. Writing emits all six keys in the same order.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserJsonAdapter(moshi: Moshi) : JsonAdapter<Teaser>() {
    /**
     * The order of these names fixes the indices 0 to 5 that fromJson switches on, so reordering
     * them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentUrl", "location",
        "offerId", "requiredTeaserData", "segmentId", "trackingName")

    /**
     * One nullable String adapter is shared by all five string fields, so a JSON null for any of
     * them reads as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "contentUrl")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean, which lets requiredTeaserData read
     * and write null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "requiredTeaserData")
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Teaser")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Teaser {
        var contentUrl: String? = null
        var location: String? = null
        var offerId: String? = null
        var requiredTeaserData: Boolean? = null
        var segmentId: String? = null
        var trackingName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                0 -> contentUrl = this.stringAdapter.fromJson(reader)
                1 -> location = this.stringAdapter.fromJson(reader)
                2 -> offerId = this.stringAdapter.fromJson(reader)
                3 -> requiredTeaserData = this.booleanAdapter.fromJson(reader)
                4 -> segmentId = this.stringAdapter.fromJson(reader)
                5 -> trackingName = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its property null, because no field is checked for
        // presence. If a key repeats, its last value wins.
        return Teaser(
            contentUrl = contentUrl,
            location = location,
            offerId = offerId,
            requiredTeaserData = requiredTeaserData,
            segmentId = segmentId,
            trackingName = trackingName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Teaser?) {
        // A null Teaser throws instead of being written as JSON null, unless the adapter is
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentUrl")
        this.stringAdapter.toJson(writer, value_.contentUrl)
        writer.name("location")
        this.stringAdapter.toJson(writer, value_.location)
        writer.name("offerId")
        this.stringAdapter.toJson(writer, value_.offerId)
        writer.name("requiredTeaserData")
        this.booleanAdapter.toJson(writer, value_.requiredTeaserData)
        writer.name("segmentId")
        this.stringAdapter.toJson(writer, value_.segmentId)
        writer.name("trackingName")
        this.stringAdapter.toJson(writer, value_.trackingName)
        writer.endObject()
    }
}
