/*
 * Converts CustomerAddress to and from a JSON object with Moshi. Both directions share two
 * nullable adapters, one for strings and one for booleans, fetched once from the Moshi instance
 * when the adapter is built. Reading matches each key against a fixed list of names and fills
 * local variables before building the address; writing emits all eight keys in a fixed order.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CustomerAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerAddress>() {
    /**
     * Each name's position here is the index selectName returns, so the branches in fromJson must
     * keep this order; for example "street" is fourth and maps to 3.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("effectiveDate",
            "endDate", "temporaryAddress", "street", "city", "postalCode", "province", "residentialStatus")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "effectiveDate")

    /**
     * javaObjectType asks for the boxed Boolean, so this adapter can read and write a null
     * temporaryAddress.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "temporaryAddress")

    /**
     * The capacity 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CustomerAddress").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CustomerAddress {
        // Each field starts as null, so a key absent from the input leaves null in the result
        // instead of failing.
        var effectiveDate: String? = null
        var endDate: String? = null
        var temporaryAddress: Boolean? = null
        var street: String? = null
        var city: String? = null
        var postalCode: String? = null
        var province: String? = null
        var residentialStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(nameOptions)) {
                0 -> effectiveDate = stringAdapter.fromJson(reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                2 -> temporaryAddress = booleanAdapter.fromJson(reader)
                3 -> street = stringAdapter.fromJson(reader)
                4 -> city = stringAdapter.fromJson(reader)
                5 -> postalCode = stringAdapter.fromJson(reader)
                6 -> province = stringAdapter.fromJson(reader)
                7 -> residentialStatus = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerAddress(
            effectiveDate = effectiveDate,
            endDate = endDate,
            temporaryAddress = temporaryAddress,
            street = street,
            city = city,
            postalCode = postalCode,
            province = province,
            residentialStatus = residentialStatus
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CustomerAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null, since each value goes through the
        // nullable adapters.
        writer.beginObject()
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("temporaryAddress")
        booleanAdapter.toJson(writer, value_.temporaryAddress)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("residentialStatus")
        stringAdapter.toJson(writer, value_.residentialStatus)
        writer.endObject()
    }
}
