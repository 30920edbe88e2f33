/*
 * Converts Category to and from a JSON object keyed by its four property names. fromJson collects
 * each known key into a nullable local variable and skips unknown keys. It builds the Category
 * only after endObject. categoryType and categoryValue must be present and non-null, while
 * categoryID and selected may be missing or null. toJson always writes all four keys, emitting
 * nulls through the nullable adapters.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    /**
     * The order of names here sets the branch numbers in fromJson's when, from 0 for categoryID
     * through 3 for selected.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categoryID", "categoryType", "categoryValue", "selected"
    )

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                String::class.java, emptySet(), "categoryID"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java, emptySet(), "categoryType"
    )

    /**
     * Uses the boxed Boolean type so that a JSON null maps to a null selected value.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(
                Boolean::class.javaObjectType, emptySet(), "selected"
            )

    override fun fromJson(reader: JsonReader): Category {
        var categoryID: String? = null
        var categoryType: Int? = null
        var categoryValue: Int? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryID = stringAdapter.fromJson(reader)
                // A literal null for either Int field throws unexpectedNull here, while an absent
                // key is caught later by missingProperty.
                1 -> categoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryType", "categoryType", reader
                )
                2 -> categoryValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryValue", "categoryValue", reader
                )
                3 -> selected = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"categoryType":1} with no categoryValue key reaches this point with
        // categoryValue still null and throws missingProperty.
        return Category(
            categoryID = categoryID,
            categoryType = categoryType ?: throw Util.missingProperty("categoryType",
                "categoryType", reader),
            categoryValue = categoryValue ?: throw Util.missingProperty("categoryValue",
                "categoryValue", reader),
            selected = selected
        )
    }

    /**
     * Throws when the Category itself is null; nullable Category values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categoryID")
        stringAdapter.toJson(writer, value_.categoryID)
        writer.name("categoryType")
        intAdapter.toJson(writer, value_.categoryType)
        writer.name("categoryValue")
        intAdapter.toJson(writer, value_.categoryValue)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
