/*
 * Converts LengthOfEmployment to and from a JSON object with the keys months and years. Both
 * values are read and written through one String adapter taken from Moshi.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LengthOfEmploymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LengthOfEmployment>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("months", "years")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "months")

    /**
     * Keys may arrive in either order. A repeated key keeps its last value and an absent one stays
     * null, so {"years":"3"} gives months null and years "3".
     */
    override fun fromJson(reader: JsonReader): LengthOfEmployment {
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
        return LengthOfEmployment(
                months = months,
                years = years
        )
    }

    /**
     * Passing null throws instead of writing a JSON null, so callers that need nullable output use
     * the nullSafe wrapper, as the message advises.
     */
    override fun toJson(writer: JsonWriter, value_: LengthOfEmployment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("months")
        stringAdapter.toJson(writer, value_.months)
        writer.name("years")
        stringAdapter.toJson(writer, value_.years)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length: 21 prefix characters, 18 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LengthOfEmployment").append(')')
    }
}
