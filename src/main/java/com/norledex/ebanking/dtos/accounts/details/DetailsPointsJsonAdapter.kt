/*
 * Converts DetailsPoints to and from a JSON object with Moshi. fromJson accepts the four known
 * keys in any order and skips any others. It matches each key against a prebuilt options table and
 * hands the value to a string or float adapter taken from the Moshi instance. It builds the object
 * only after the closing brace. toJson rejects a null root and otherwise writes all four keys in a
 * fixed order.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailsPointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailsPoints>() {
    /**
     * The option indices 0 to 3 follow this order, and the when branches in fromJson rely on it,
     * so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "type", "balance",
        "displayValue")

    /**
     * One nullable string adapter is reused for status, type and displayValue.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * javaObjectType asks for the boxed Float, so a JSON null can come back as a Kotlin null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "balance")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DetailsPoints").append(')')
    }

    override fun fromJson(reader: JsonReader): DetailsPoints {
        var status: String? = null
        var type: String? = null
        var balance: Float? = null
        var displayValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index or -1. An unlisted key such as "extra" takes
            // the -1 branch, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> balance = floatAdapter.fromJson(reader)
                3 -> displayValue = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, even a nested object, are consumed, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their fields null, because no field is checked as
        // required.
        return DetailsPoints(
            status = status,
            type = type,
            balance = balance,
            displayValue = displayValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailsPoints?) {
        if (value_ == null) {
            // Only the root value is rejected here. Null fields inside it are passed on to the
            // field adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("balance")
        floatAdapter.toJson(writer, value_.balance)
        writer.name("displayValue")
        stringAdapter.toJson(writer, value_.displayValue)
        writer.endObject()
    }
}
