/*
 * Reads and writes FinancialAdvisorPersonalInfo as a JSON object with firstName and lastName keys,
 * using one String adapter from Moshi for both values. fromJson walks the object key by key, so
 * key order does not matter and unmatched keys are skipped, while toJson writes the two names in a
 * fixed order.
 */
package com.norledex.data.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FinancialAdvisorPersonalInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialAdvisorPersonalInfo>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

    /**
     * Shared by firstName and lastName, though it is created with the field name firstName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "firstName",
    )

    override fun fromJson(reader: JsonReader): FinancialAdvisorPersonalInfo {
        reader.beginObject()
        // A key that never appears leaves its value null, and if a key appears twice the later
        // value replaces the earlier one.
        var firstName: String? = null
        var lastName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinancialAdvisorPersonalInfo(
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinancialAdvisorPersonalInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    /**
     * 50 is the exact length of the result: 21 prefix characters, 28 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("FinancialAdvisorPersonalInfo")
        append(')')
    }
}
