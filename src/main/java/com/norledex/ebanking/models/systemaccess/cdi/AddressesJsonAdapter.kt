/*
 * Reads and writes the Addresses wrapper as a JSON object with the keys homeMain and other,
 * handing each nested object to the Address adapter obtained from Moshi at construction. Both
 * properties start as null, so an absent key leaves its property null.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Addresses>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "homeMain",
        "other"
    )

    /**
     * Both homeMain and other use this single adapter.
     */
    val addressAdapter: JsonAdapter<Address?> = moshi.adapter(
        Address::class.java,
        emptySet(),
        "homeMain"
    )

    override fun fromJson(reader: JsonReader): Addresses {
        var homeMain: Address? = null
        var other: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Positions 0 and 1 follow the order of options, and -1 marks an unknown key, which is
            // skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> homeMain = addressAdapter.fromJson(reader)
                1 -> other = addressAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Addresses(homeMain, other)
    }

    override fun toJson(writer: JsonWriter, value_: Addresses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homeMain")
        addressAdapter.toJson(writer, value_.homeMain)
        writer.name("other")
        addressAdapter.toJson(writer, value_.other)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Addresses").append(')')
    }
}
