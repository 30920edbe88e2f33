/*
 * Converts JSON objects to and from FinancialAdvisorInfo by handling the outer keys id,
 * personalInfo and phoneDto and passing each value to an adapter obtained from Moshi at
 * construction, so nested objects are parsed by whatever adapters Moshi supplies for their types.
 * Reading accepts keys in any order and skips unknown ones, while writing puts the three names in
 * a fixed order.
 */
package com.norledex.data.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FinancialAdvisorInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialAdvisorInfo>() {
    /**
     * fromJson's branches rely on this order: 0 is id, 1 is personalInfo and 2 is phoneDto, so
     * reordering these strings without the branches swaps fields.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("id", "personalInfo", "phoneDto")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id",
    )

    private val personalInfoAdapter: JsonAdapter<FinancialAdvisorPersonalInfo?> = moshi.adapter<FinancialAdvisorPersonalInfo?>(
        FinancialAdvisorPersonalInfo::class.java,
        emptySet(),
        "personalInfo",
    )

    private val phoneDtoAdapter: JsonAdapter<FinancialAdvisorPhoneDto?> = moshi.adapter<FinancialAdvisorPhoneDto?>(
        FinancialAdvisorPhoneDto::class.java,
        emptySet(),
        "phoneDto",
    )

    override fun fromJson(reader: JsonReader): FinancialAdvisorInfo {
        // Absent keys leave these null, and a repeated key overwrites the earlier value, so the
        // last one wins.
        var advisorId: String? = null
        var personalInfo: FinancialAdvisorPersonalInfo? = null
        var phoneDto: FinancialAdvisorPhoneDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    advisorId = idAdapter.fromJson(reader)
                }
                1 -> {
                    personalInfo = personalInfoAdapter.fromJson(reader)
                }
                2 -> {
                    phoneDto = phoneDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // -1 means the name is not in nameOptions, so the name and its whole value,
                    // nested objects included, are skipped and the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinancialAdvisorInfo(
            advisorId,
            personalInfo,
            phoneDto,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinancialAdvisorInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("personalInfo")
        personalInfoAdapter.toJson(writer, value.personalInfo)
        writer.name("phoneDto")
        phoneDtoAdapter.toJson(writer, value.phoneDto)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 prefix characters, 20 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("FinancialAdvisorInfo")
        append(')')
    }
}
