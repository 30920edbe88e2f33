/*
 * Converts SelectedSpendCategory to and from a JSON object with four keys using Moshi. fromJson
 * reads keys in any order into nullable locals, skips unknown keys and then builds the object, so
 * no key is required and a missing one stays null. toJson writes all four keys in a fixed order.
 * One string adapter serves all three text fields and a boolean adapter serves the flag.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SelectedSpendCategoryJsonAdapter(moshi: Moshi
) : JsonAdapter<SelectedSpendCategory>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryType",
        "categoryValue", "selected")

    /**
     * The String type is nullable here, so a JSON null reads as null instead of failing.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "categoryId")

    /**
     * javaObjectType gives the boxed Boolean, which can hold the null that a JSON null reads as.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "selected")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SelectedSpendCategory {
        var categoryId: String? = null
        var categoryType: String? = null
        var categoryValue: String? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> categoryId = stringAdapter.fromJson(reader)
                1 -> categoryType = stringAdapter.fromJson(reader)
                2 -> categoryValue = stringAdapter.fromJson(reader)
                3 -> selected = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectedSpendCategory(
            categoryId,
            categoryType,
            categoryValue,
            selected
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SelectedSpendCategory?) {
        if (value == null) {
            // Callers that need to write a null object must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("categoryType")
        stringAdapter.toJson(writer, value.categoryType)
        writer.name("categoryValue")
        stringAdapter.toJson(writer, value.categoryValue)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String {
        // The 43 is only the builder's starting capacity, not a limit on length.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("SelectedSpendCategory")
            append(')')
        }
    }
}
