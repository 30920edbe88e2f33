/*
 * Converts PageAnalyticsData to and from a JSON object with string fields "hierarchy" and "name".
 * Reading matches each key against a fixed options list and parses both values through one shared
 * string adapter. It builds the object only after the JSON object closes. Writing emits both
 * fields in a fixed order.
 */
package com.norledex.ebanking.models.mmi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageAnalyticsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageAnalyticsData>() {
    /**
     * Option order fixes what selectName returns: 0 for "hierarchy", 1 for "name", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hierarchy", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hierarchy",
    )

    override fun fromJson(reader: JsonReader): PageAnalyticsData {
        var hierarchy: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    hierarchy =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hierarchy", "hierarchy", reader)
                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves null here and raises a missing-property error, unlike
        // an explicit JSON null, which fails above.
        return PageAnalyticsData(
                hierarchy =
                    hierarchy
                        ?: throw Util.missingProperty("hierarchy", "hierarchy", reader),
                name =
                    name
                        ?: throw Util.missingProperty("name", "name", reader),
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PageAnalyticsData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hierarchy")
        stringAdapter.toJson(writer, value_.hierarchy)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact result length: 21 prefix characters, 17 for the class name, and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PageAnalyticsData").append(')')
    }
}
