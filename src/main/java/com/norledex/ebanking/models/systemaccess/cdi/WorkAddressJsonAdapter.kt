/*
 * Converts WorkAddress values to and from JSON with Moshi, passing each property to one of three
 * shared adapters chosen by its type: String, LengthOfResidence or boxed Boolean. fromJson matches
 * each name against a fixed option list by index and keeps the value in a local. It builds the
 * WorkAddress once the object ends. toJson writes the same eleven keys back in a fixed order.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkAddressJsonAdapter(moshi: Moshi) : JsonAdapter<WorkAddress>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; for example, "lengthOfResidence" is index 3.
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
     * One String adapter serves all seven string properties and is reused on every call.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "city")
    val lengthOfResidenceAdapter: JsonAdapter<LengthOfResidence?> =
        moshi.adapter(LengthOfResidence::class.java, emptySet(), "lengthOfResidence")
    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so staleContact and
     * temporaryAddress can be read and written as null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "staleContact")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("WorkAddress").append(')')
    }

    /**
     * Every local starts as null, so a key missing from the input leaves that property null. If a
     * key repeats, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): WorkAddress {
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
            when (reader.selectName(options)) {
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the WorkAddress constructor.
        // Reordering its properties without changing this list would silently swap same-typed
        // values such as city and countryCode.
        return WorkAddress(
            city,
            countryCode,
            effectiveDate,
            lengthOfResidence,
            postalCode,
            postalRural,
            province,
            residentialStatus,
            staleContact,
            street,
            temporaryAddress,
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in options order even when a property is null. How a null
        // value shows up in the output is left to the writer and the delegate adapters.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("effectiveDate")
        stringAdapter.toJson(writer, value.effectiveDate)
        writer.name("lengthOfResidence")
        lengthOfResidenceAdapter.toJson(writer, value.lengthOfResidence)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("postalRural")
        stringAdapter.toJson(writer, value.postalRural)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("residentialStatus")
        stringAdapter.toJson(writer, value.residentialStatus)
        writer.name("staleContact")
        booleanAdapter.toJson(writer, value.staleContact)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("temporaryAddress")
        booleanAdapter.toJson(writer, value.temporaryAddress)
        writer.endObject()
    }
}
