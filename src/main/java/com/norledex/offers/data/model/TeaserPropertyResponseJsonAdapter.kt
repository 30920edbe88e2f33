/*
 * Reads and writes a TeaserPropertyResponse as a JSON object whose only recognized key is
 * "teaserProperties". The list under that key is handed to a Moshi adapter for List<TeaserProp>.
 * Any other key is skipped along with its value, and a missing key leaves the property null.
 */
package com.norledex.offers.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeaserPropertyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserPropertyResponse>() {

    private val nameOptions = JsonReader.Options.of("teaserProperties")

    private val teaserPropertiesAdapter = moshi.adapter<List<TeaserProp>>(
        Types.newParameterizedType(List::class.java, TeaserProp::class.java),
        emptySet(),
        "teaserProperties"
    )

    override fun fromJson(reader: JsonReader): TeaserPropertyResponse {
        reader.beginObject()
        var teaserProperties: List<TeaserProp>? = null

        while (reader.hasNext()) {
            // selectName returns 0 for the single option and -1 for any other name without
            // consuming it, so skipName must run before skipValue.
            when (reader.selectName(nameOptions)) {
                // If the key appears more than once, each later list overwrites the earlier one,
                // so the last one wins.
                0 -> teaserProperties = teaserPropertiesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeaserPropertyResponse(teaserProperties)
    }

    override fun toJson(writer: JsonWriter, value: TeaserPropertyResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("teaserProperties")
        teaserPropertiesAdapter.toJson(writer, value.teaserProperties)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeaserPropertyResponse)"
}
