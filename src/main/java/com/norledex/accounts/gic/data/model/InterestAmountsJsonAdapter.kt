/*
 * Converts InterestAmounts to and from a JSON object with five string-valued keys. fromJson
 * matches each key against nameOptions, reads every value through one shared string adapter, and
 * builds the model after the closing brace. toJson writes the same five keys in a fixed order.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InterestAmountsJsonAdapter(moshi: Moshi) : JsonAdapter<InterestAmounts>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on it. Reordering these names without reordering those branches would put values into the
     * wrong properties.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
            "interestAccrued",
            "interestAccumulated",
            "interestAtMaturity",
            "interestOverTerm",
            "interestPaid")
    /**
     * This one adapter instance serves all five properties. The field name passed here only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "interestAccrued")
    override fun fromJson(reader: JsonReader): InterestAmounts {
        // Each local starts as null, so a key absent from the input leaves that property null. A
        // key that appears twice keeps its last value.
        var interestAccrued: String? = null
        var interestAccumulated: String? = null
        var interestAtMaturity: String? = null
        var interestOverTerm: String? = null
        var interestPaid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "interestPaid" gives 4, and any key not in nameOptions gives -1.
            when (reader.selectName(nameOptions)) {
                0 -> interestAccrued = stringAdapter.fromJson(reader)
                1 -> interestAccumulated = stringAdapter.fromJson(reader)
                2 -> interestAtMaturity = stringAdapter.fromJson(reader)
                3 -> interestOverTerm = stringAdapter.fromJson(reader)
                4 -> interestPaid = stringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not been consumed yet, so it is skipped before its value.
                    // Unknown keys are therefore ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader after this object for the caller.
        reader.endObject()
        return InterestAmounts(
                interestAccrued = interestAccrued,
                interestAccumulated = interestAccumulated,
                interestAtMaturity = interestAtMaturity,
                interestOverTerm = interestOverTerm,
                interestPaid = interestPaid)
    }

    override fun toJson(writer: JsonWriter, value_: InterestAmounts?) {
        // Null input is rejected instead of being written. A caller that must write nullable
        // values needs the adapter wrapped, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are written even when a property is null; the null is handed to the
        // nullable string adapter.
        writer.name("interestAccrued")
        stringAdapter.toJson(writer, value_.interestAccrued)
        writer.name("interestAccumulated")
        stringAdapter.toJson(writer, value_.interestAccumulated)
        writer.name("interestAtMaturity")
        stringAdapter.toJson(writer, value_.interestAtMaturity)
        writer.name("interestOverTerm")
        stringAdapter.toJson(writer, value_.interestOverTerm)
        writer.name("interestPaid")
        stringAdapter.toJson(writer, value_.interestPaid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InterestAmounts)"
    }
}
