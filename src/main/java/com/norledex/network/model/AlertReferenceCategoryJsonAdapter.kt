/*
 * Reads and writes AlertReferenceCategory as a JSON object with a numeric categoryTypeCode and a
 * categoryValues array. The field values go through two adapters taken from Moshi at construction,
 * a primitive int adapter and a List<CategoryValues> adapter, while this class only walks the
 * object's keys. Keys may arrive in any order and unknown keys are skipped. Both fields must be
 * present and non-null, or fromJson throws.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [AlertReferenceCategory].
 */
@Suppress("UNCHECKED_CAST")
class AlertReferenceCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<AlertReferenceCategory>() {
    val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "categoryTypeCode",
        "categoryValues",
    )

    /**
     * Integer.TYPE asks Moshi for the primitive int adapter, which reads through nextInt, so a
     * non-integer number is rejected rather than truncated.
     */
    val categoryTypeCodeAdapter: JsonAdapter<Int> = moshi.adapter(
        Integer.TYPE,
        emptySet(),
        "categoryTypeCode"
    )

    val categoryValuesAdapter: JsonAdapter<List<CategoryValues>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CategoryValues::class.java),
        emptySet(),
        "categoryValues"
    )

    override fun fromJson(reader: JsonReader): AlertReferenceCategory {
        // The nullable local means "not seen yet"; an Int default of 0 could not be told apart
        // from a real 0 in the input.
        var categoryTypeCode: Int? = null
        var categoryValues: List<CategoryValues>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> categoryTypeCode = categoryTypeCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categoryTypeCode",
                        "categoryTypeCode",
                        reader
                    )
                1 -> categoryValues = categoryValuesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categoryValues",
                        "categoryValues",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"categoryTypeCode":3} reaches this point with categoryValues still null, so
        // missingProperty throws for categoryValues.
        var result = AlertReferenceCategory(
            categoryTypeCode = categoryTypeCode ?: throw Util.missingProperty(
                "categoryTypeCode",
                "categoryTypeCode",
                reader
            ),
            categoryValues = categoryValues ?: throw Util.missingProperty(
                "categoryValues",
                "categoryValues",
                reader
            )
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AlertReferenceCategory?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Both keys are always written, in this order.
        writer.name("categoryTypeCode")
        categoryTypeCodeAdapter.toJson(writer, value_.categoryTypeCode)

        writer.name("categoryValues")
        categoryValuesAdapter.toJson(writer, value_.categoryValues)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AlertReferenceCategory").append(')')
    }
}
