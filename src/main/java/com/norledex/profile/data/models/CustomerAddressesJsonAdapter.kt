/*
 * Maps a CustomerAddresses object to and from a JSON object with the keys mainHomeAddress and
 * otherHomeAddress, using one address adapter for both keys. Reading saves each matched value in a
 * local and builds the result only after the object is closed. Writing always emits both keys in
 * that order, even when a value is null.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerAddressesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerAddresses>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is the main address and
     * 1 is the other address; reordering this list would swap them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mainHomeAddress",
        "otherHomeAddress",
    )

    /**
     * Both keys share this one adapter, so any change to it affects the two addresses alike.
     */
    private val addressAdapter = moshi.adapter<CustomerAddress?>(CustomerAddress::class.java, emptySet(), "mainHomeAddress")

    override fun fromJson(reader: JsonReader): CustomerAddresses {
        var main: CustomerAddress? = null
        var other: CustomerAddress? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key missing from the input leaves its field null, and a key repeated in the
                // input keeps its last value.
                0 -> main = addressAdapter.fromJson(reader)
                1 -> other = addressAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CustomerAddresses(mainHomeAddress = main, otherHomeAddress = other)
    }

    override fun toJson(writer: JsonWriter, value: CustomerAddresses?) {
        if (value == null) {
            // A null top-level value throws instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainHomeAddress")
        addressAdapter.toJson(writer, value.mainHomeAddress)
        writer.name("otherHomeAddress")
        addressAdapter.toJson(writer, value.otherHomeAddress)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CustomerAddresses").append(')')
    }
}
