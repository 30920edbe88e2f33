/*
 * Reads and writes FinancialAdvisorPhoneDto as a JSON object with number and extension keys, both
 * passed through a single String adapter from Moshi. Parsing matches names against nameOptions by
 * index and skips any other key together with its value, and writing puts number before extension.
 */
package com.norledex.data.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FinancialAdvisorPhoneDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialAdvisorPhoneDto>() {
    /**
     * In fromJson, index 0 fills number and index 1 fills extension, so this order must match
     * those branches.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("number", "extension")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "number",
    )

    override fun fromJson(reader: JsonReader): FinancialAdvisorPhoneDto {
        reader.beginObject()
        var number: String? = null
        var extension: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    number = stringAdapter.fromJson(reader)
                }
                1 -> {
                    extension = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinancialAdvisorPhoneDto(
            number = number,
            extension = extension,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FinancialAdvisorPhoneDto?,
    ) {
        // A null DTO throws NullPointerException here rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("extension")
        stringAdapter.toJson(writer, value.extension)
        writer.endObject()
    }

    /**
     * 46 equals the length of the result: 21 prefix characters, 24 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("FinancialAdvisorPhoneDto")
        append(')')
    }
}
