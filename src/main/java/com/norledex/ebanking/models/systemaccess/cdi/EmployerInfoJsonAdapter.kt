/*
 * Reads and writes EmployerInfo as a flat JSON object of six keys, and hands each value to an
 * adapter fetched from Moshi when this adapter is built. fromJson collects values into local
 * variables while it scans keys in any order, then builds the data class once the object closes.
 * toJson writes the keys back in a fixed order. Each key's position in nameOptions must match its
 * when branch, so reordering one means reordering the other.
 */
package com.norledex.ebanking.models.systemaccess.cdi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployerInfo>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("businessName", "jobTitle", "lengthOfEmployment",
    "selfEmployeed", "workAddress", "workPhone")

    /**
     * One String adapter serves both businessName and jobTitle, although the third argument names
     * only the first.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "businessName")

    private val lengthOfEmploymentAdapter: JsonAdapter<LengthOfEmployment?> =
            moshi.adapter<LengthOfEmployment?>(LengthOfEmployment::class.java, emptySet(),
    "lengthOfEmployment")

    /**
     * The boxed java.lang.Boolean type is requested so that the adapter's type admits null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
    "selfEmployeed")

    private val workAddressAdapter: JsonAdapter<WorkAddress?> =
            moshi.adapter<WorkAddress?>(WorkAddress::class.java, emptySet(),
    "workAddress")

    private val workPhoneAdapter: JsonAdapter<PhoneNumber?> =
            moshi.adapter<PhoneNumber?>(PhoneNumber::class.java, emptySet(),
    "workPhone")

    /**
     * The reader must be positioned at the start of a JSON object, because beginObject fails
     * otherwise, and that includes a JSON null.
     */
    override fun fromJson(reader: JsonReader): EmployerInfo {
        var businessName: String? = null
        var jobTitle: String? = null
        var lengthOfEmployment: LengthOfEmployment? = null
        var selfEmployeed: Boolean? = null
        var workAddress: WorkAddress? = null
        var workPhone: PhoneNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched key, so the fallback must skip
            // the name before its value. For example, an unknown key "extra" holding a nested
            // object is dropped whole.
            when (reader.selectName(nameOptions)) {
                0 -> businessName = stringAdapter.fromJson(reader)
                1 -> jobTitle = stringAdapter.fromJson(reader)
                2 -> lengthOfEmployment = lengthOfEmploymentAdapter.fromJson(reader)
                3 -> selfEmployeed = booleanAdapter.fromJson(reader)
                4 -> workAddress = workAddressAdapter.fromJson(reader)
                5 -> workPhone = workPhoneAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Duplicate keys keep the last value seen. Keys never present leave their variable null,
        // so {} yields an EmployerInfo with all six fields null.
        reader.endObject()
        return EmployerInfo(
                businessName = businessName,
                jobTitle = jobTitle,
                lengthOfEmployment = lengthOfEmployment,
                selfEmployeed = selfEmployeed,
                workAddress = workAddress,
                workPhone = workPhone
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmployerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written even when a value is null. Whether a null pair actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("jobTitle")
        stringAdapter.toJson(writer, value_.jobTitle)
        writer.name("lengthOfEmployment")
        lengthOfEmploymentAdapter.toJson(writer, value_.lengthOfEmployment)
        writer.name("selfEmployeed")
        booleanAdapter.toJson(writer, value_.selfEmployeed)
        writer.name("workAddress")
        workAddressAdapter.toJson(writer, value_.workAddress)
        writer.name("workPhone")
        workPhoneAdapter.toJson(writer, value_.workPhone)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EmployerInfo").append(')')
    }
}
