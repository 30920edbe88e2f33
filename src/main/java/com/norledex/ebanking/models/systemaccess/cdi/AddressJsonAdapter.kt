/*
 * Converts an Address to and from a JSON object with Moshi. The options list fixes a numeric
 * position for each key, and fromJson uses that position to send each value to one of three
 * adapters obtained from the Moshi instance at construction: one for String, one for
 * LengthOfResidence and one for Boolean. toJson writes all eleven keys in one fixed order, using
 * the same adapters.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * selectName returns a key's position in this list, and fromJson's branches 0 to 10 depend on
     * it, so reordering the list would send values to the wrong properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "countryCode",
        "effectiveDate",
        "lengthOfResidence",
        "postalCode",
        "postalRural",
        "province",
        "residentialStatus",
        "staleContact",
        "street",
        "temporaryAddress"
    )

    /**
     * All nine String properties share this one adapter, even though it is looked up under the
     * name "city".
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "city"
    )

    val lengthOfResidenceAdapter: JsonAdapter<LengthOfResidence?> = moshi.adapter(
        LengthOfResidence::class.java,
        emptySet(),
        "lengthOfResidence"
    )

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so staleContact and
     * temporaryAddress can hold null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "staleContact"
    )

    /**
     * Each local starts as null, so a key missing from the JSON leaves that property null, and an
     * empty object yields an Address with every field null. If a key appears twice, the later
     * value wins.
     */
    override fun fromJson(reader: JsonReader): Address {
        var city: String? = null
        var countryCode: String? = null
        var effectiveDate: String? = null
        var lengthOfResidence: LengthOfResidence? = null
        var postalCode: String? = null
        var postalRural: String? = null
        var province: String? = null
        var residentialStatus: String? = null
        var staleContact: Boolean? = null
        var street: String? = null
        var temporaryAddress: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so the key and its value are both
            // skipped. For example, {"unit":"4B","city":"X"} produces city "X" and ignores "unit".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> city = stringAdapter.fromJson(reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                2 -> effectiveDate = stringAdapter.fromJson(reader)
                3 -> lengthOfResidence = lengthOfResidenceAdapter.fromJson(reader)
                4 -> postalCode = stringAdapter.fromJson(reader)
                5 -> postalRural = stringAdapter.fromJson(reader)
                6 -> province = stringAdapter.fromJson(reader)
                7 -> residentialStatus = stringAdapter.fromJson(reader)
                8 -> staleContact = booleanAdapter.fromJson(reader)
                9 -> street = stringAdapter.fromJson(reader)
                10 -> temporaryAddress = booleanAdapter.fromJson(reader)
                else -> Unit

            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must follow the order of Address's
        // constructor parameters.
        return Address(city, countryCode, effectiveDate, lengthOfResidence, postalCode, postalRural, province, residentialStatus, staleContact, street, temporaryAddress)
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        // Only the Address itself is rejected when null; null properties are handed to their
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value_.effectiveDate)
        writer.name("lengthOfResidence")
        lengthOfResidenceAdapter.toJson(writer, value_.lengthOfResidence)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("postalRural")
        stringAdapter.toJson(writer, value_.postalRural)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("residentialStatus")
        stringAdapter.toJson(writer, value_.residentialStatus)
        writer.name("staleContact")
        booleanAdapter.toJson(writer, value_.staleContact)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("temporaryAddress")
        booleanAdapter.toJson(writer, value_.temporaryAddress)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the length of "GeneratedJsonAdapter(Address)": 21 characters, plus
     * 7, plus 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }
}
