/*
 * Reads and writes a PortfolioInfo as a JSON object whose only recognised key is "number", handing
 * the value itself to Moshi's String adapter. fromJson gathers the value while walking the object
 * and builds the PortfolioInfo after endObject. toJson writes the key every time and throws on a
 * null PortfolioInfo.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioInfo>() {
    val options: JsonReader.Options = JsonReader.Options.of("number")

    val numberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "number")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PortfolioInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioInfo {
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "number" and -1 for any other name. A repeated "number" key
            // overwrites the earlier value, and a missing one leaves number null.
            when (reader.selectName(options)) {
                0 -> number = numberAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioInfo(
           number = number
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        numberAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
