/*
 * Converts JSON objects with alertPurposeCode and categories keys to and from
 * AlertReferenceCategories using Moshi. The constructor gets one String adapter and one
 * List<AlertReferenceCategory> adapter from the given Moshi, and fromJson and toJson hand each
 * field's value to them. Reading matches keys through nameOptions, so the order of names in that
 * options list must match the branch numbers in fromJson. Both fields are required: an explicit
 * JSON null and an absent key both throw.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [AlertReferenceCategories].
 */
@Suppress("UNCHECKED_CAST")
class AlertReferenceCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<AlertReferenceCategories>() {
    /**
     * Index 0 is alertPurposeCode and index 1 is categories; selectName returns these positions,
     * or -1 for any other key.
     */
    val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "alertPurposeCode",
        "categories",
    )

    val alertPurposeCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "alertPurposeCode"
    )

    /**
     * Each element is read and written by whatever adapter Moshi resolves for
     * AlertReferenceCategory.
     */
    val categoriesAdapter: JsonAdapter<List<AlertReferenceCategory>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AlertReferenceCategory::class.java),
        emptySet(),
        "categories"
    )

    override fun fromJson(reader: JsonReader): AlertReferenceCategories {
        var alertPurposeCode: String? = null
        var categories: List<AlertReferenceCategory>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice in the input is read both times, so its last value wins.
            when (reader.selectName(nameOptions)) {
                0 -> alertPurposeCode = alertPurposeCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "alertPurposeCode",
                        "alertPurposeCode",
                        reader
                    )
                1 -> categories = categoriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categories",
                        "categories",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so the value is skipped as
                    // well, which puts the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are reported here with missingProperty, after the whole object is consumed;
        // a present null was already rejected above with unexpectedNull.
        var result = AlertReferenceCategories(
            alertPurposeCode = alertPurposeCode ?: throw Util.missingProperty(
                "alertPurposeCode",
                "alertPurposeCode",
                reader
            ),
            categories = categories ?: throw Util.missingProperty(
                "categories",
                "categories",
                reader
            )
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AlertReferenceCategories?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("alertPurposeCode")
        alertPurposeCodeAdapter.toJson(writer, value_.alertPurposeCode)

        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AlertReferenceCategories").append(')')
    }
}
