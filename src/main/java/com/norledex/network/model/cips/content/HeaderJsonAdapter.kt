/*
 * Reads and writes a JSON object with six named entries as a Header, handing each entry's value to
 * one shared DynamicContentV2 adapter. fromJson holds the six values in local variables while it
 * walks the object. It builds Header only after endObject, so a missing or null entry throws
 * instead of producing a partial object. toJson writes the same six names back in a fixed order,
 * whatever order the input used.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Header>() {

    /**
     * The order of these names fixes the indexes selectName returns: totalValue is 0 and cashUsd
     * is 5, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalValue", "asOfDate", "bookValueOfInvestment",
        "marketValueOfInvestment", "cashCad", "cashUsd"
    )

    /**
     * One adapter serves all six fields, because they share one type and pass no qualifier
     * annotations.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2>
            = moshi.adapter(DynamicContentV2::class.java, emptySet(), "totalValue")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Header {
        // Each local stays null until its name is read; if a name repeats, the later value
        // overwrites the earlier one.
        var totalValue: DynamicContentV2? = null
        var asOfDate: DynamicContentV2? = null
        var bookValueOfInvestment: DynamicContentV2? = null
        var marketValueOfInvestment: DynamicContentV2? = null
        var cashCad: DynamicContentV2? = null
        var cashUsd: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 it leaves the unknown name unread, so both the
                    // name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a known name throws here instead of being stored, so a null
                // local afterwards can only mean the name never appeared.
                0 -> totalValue = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalValue", "totalValue", reader)

                1 -> asOfDate = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("asOfDate", "asOfDate", reader)

                2 -> bookValueOfInvestment = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookValueOfInvestment", "bookValueOfInvestment", reader)

                3 -> marketValueOfInvestment = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marketValueOfInvestment", "marketValueOfInvestment", reader)

                4 -> cashCad = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashCad", "cashCad", reader)

                5 -> cashUsd = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashUsd", "cashUsd", reader)
            }
        }
        reader.endObject()

        // Arguments are checked in this order, so an object holding only totalValue fails naming
        // asOfDate, the first absent property.
        val instance = Header(
            totalValue ?: throw Util.missingProperty("totalValue", "totalValue", reader),
            asOfDate ?: throw Util.missingProperty("asOfDate", "asOfDate", reader),
            bookValueOfInvestment ?: throw Util.missingProperty("bookValueOfInvestment", "bookValueOfInvestment", reader),
            marketValueOfInvestment ?: throw Util.missingProperty("marketValueOfInvestment", "marketValueOfInvestment", reader),
            cashCad ?: throw Util.missingProperty("cashCad", "cashCad", reader),
            cashUsd ?: throw Util.missingProperty("cashUsd", "cashUsd", reader),

            )
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Header?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalValue")
        dynamicContentAdapter.toJson(writer, value_.totalValue)
        writer.name("asOfDate")
        dynamicContentAdapter.toJson(writer, value_.asOfDate)
        writer.name("bookValueOfInvestment")
        dynamicContentAdapter.toJson(writer, value_.bookValueOfInvestment)
        writer.name("marketValueOfInvestment")
        dynamicContentAdapter.toJson(writer, value_.marketValueOfInvestment)
        writer.name("cashCad")
        dynamicContentAdapter.toJson(writer, value_.cashCad)
        writer.name("cashUsd")
        dynamicContentAdapter.toJson(writer, value_.cashUsd)
        writer.endObject()
    }

    /**
     * The capacity 28 fits the text exactly: 21 characters of prefix, 6 for Header and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Header").append(')')
    }
}
