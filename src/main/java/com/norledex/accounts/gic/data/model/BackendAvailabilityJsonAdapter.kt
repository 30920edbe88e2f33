/*
 * Converts a BackendAvailability to and from a JSON object with the keys "enable", "productLine"
 * and "visible". fromJson makes one pass over the object and matches each key by its index in
 * options. It stores each value in a local variable that starts as null, so a missing key and a
 * JSON null both leave the property null. toJson writes all three keys in a fixed order, including
 * the ones whose value is null.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BackendAvailabilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BackendAvailability>() {
    /**
     * The position of each name sets the index that fromJson switches on: "enable" is 0,
     * "productLine" 1 and "visible" 2. Reordering this list without changing the when branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "productLine", "visible")

    /**
     * One boxed Boolean adapter serves both "enable" and "visible", so either one can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enable")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productLine")

    override fun fromJson(reader: JsonReader): BackendAvailability {
        var enable: Boolean? = null
        var productLine: String? = null
        var visible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    enable = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    productLine = stringAdapter.fromJson(reader)
                }
                2 -> {
                    visible = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // A key not listed in options, such as "extra", is skipped together with its
                    // value, so reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BackendAvailability(
            enable = enable,
            productLine = productLine,
            visible = visible,
        )
    }

    override fun toJson(writer: JsonWriter, value: BackendAvailability?) {
        // A null model cannot be written as an object here; callers that need to write null wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value.enable)
        writer.name("productLine")
        stringAdapter.toJson(writer, value.productLine)
        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BackendAvailability").append(')')
    }
}
