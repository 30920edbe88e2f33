/*
 * Same shape as the employment-length adapter: a two-key object of months and years, each passed
 * through one Moshi String adapter. Keys are parsed one by one into locals and written back with
 * months first.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LengthOfResidenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LengthOfResidence>() {
    /**
     * Index 0 is months and index 1 is years, matching the when branches below.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("months", "years")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "months")

    /**
     * Unknown keys are skipped together with their whole value, so extra keys do not stop parsing.
     */
    override fun fromJson(reader: JsonReader): LengthOfResidence {
        var months: String? = null
        var years: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> months = stringAdapter.fromJson(reader)
                1 -> years = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LengthOfResidence(
                months = months,
                years = years
        )
    }

    override fun toJson(writer: JsonWriter, value_: LengthOfResidence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is always months then years, whatever order the keys were read in.
        writer.beginObject()
        writer.name("months")
        stringAdapter.toJson(writer, value_.months)
        writer.name("years")
        stringAdapter.toJson(writer, value_.years)
        writer.endObject()
    }

    /**
     * 39 = 21 for the prefix + 17 for LengthOfResidence + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LengthOfResidence").append(')')
    }
}
