/*
 * Converts between JSON objects and CategoryValues, and requires both an integer code and a text
 * description. fromJson matches each name against the options table, passes each known value to
 * its typed delegate adapter and skips any other name. It builds the result only after the object
 * is closed. toJson writes the same two names in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Parser to parse [CategoryValues] data type
 */

@Suppress("DEPRECATION")
internal class CategoryValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryValues>() {

    /**
     * The order of the names here sets the indices that selectName returns: 0 for the code, 1 for
     * the description and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categoryValueCode",
            "categoryValueDesc"
        )

    private val categoryValueCodeAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "categoryValueCode"
        )
    private val categoryValueDescAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "categoryValueDesc"
        )

    override fun fromJson(reader: JsonReader): CategoryValues {
        var categoryValueCode: Int? = null
        var categoryValueDesc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears more than once, the later value overwrites the earlier one, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> categoryValueCode =
                    this.categoryValueCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryValueCode",
                        "categoryValueCode",
                        reader
                    )
                1 -> categoryValueDesc =
                    this.categoryValueDescAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryValueDesc",
                        "categoryValueDesc",
                        reader
                    )
                -1 -> {
                    // On -1 the name has not been consumed yet, so it has to be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property that never appeared is still null here and fails with a missing-property
        // error. This is separate from the explicit-null error raised inside the loop.
        return CategoryValues(
            categoryValueCode ?: throw Util.missingProperty(
                "categoryValueCode",
                "categoryValueCode",
                reader
            ),
            categoryValueDesc ?: throw Util.missingProperty(
                "categoryValueDesc",
                "categoryValueDesc",
                reader
            )
        )
    }

    /**
     * Null is rejected instead of being written as JSON null; callers that need nullable output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CategoryValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryValueCode")
        this.categoryValueCodeAdapter.toJson(writer, value_.categoryValueCode)
        writer.name("categoryValueDesc")
        this.categoryValueDescAdapter.toJson(writer, value_.categoryValueDesc)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryValues)"
    }
}
