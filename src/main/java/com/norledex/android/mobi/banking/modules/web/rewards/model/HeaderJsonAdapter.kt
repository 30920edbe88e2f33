/*
 * Converts a Header to and from a JSON object with one required key, passing the nested value to a
 * Moshi adapter for DynamicContentV2. fromJson scans the object, keeps the value for the known key
 * and skips every other key. It builds Header only after the object is closed. toJson writes that
 * same key back. A missing key or an explicit JSON null throws instead of returning a partial
 * Header.
 */
package com.norledex.android.mobi.banking.modules.web.rewards.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Header
 * @see [Header]
 *
 */

class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {

    /**
     * Value Options [JsonReader.Options]
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headerCibeByExpedia",
    )

    /**
     * Generated Adapter [toJson] and [fromJson] for [DynamicContentV2]
     *
     * @see [DynamicContentV2]
     */
    private val headerAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "headerCibcByExpedia")

    /**
     * JsonReader to Object
     *
     * @param reader [JsonReader]
     * @return [Header]
     */
    override fun fromJson(reader: JsonReader): Header {
        // Stays null until the key is read; if the key appears twice, the later value replaces the
        // earlier one.
        var header: DynamicContentV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for the single name in options and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    header = headerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        Header::headerCibcByExpedia.name,
                        "headerCibeByExpedia",
                        reader,
                    )
                }

                -1 -> {
                    // The name and its value must both be consumed so the reader stops on the next
                    // name, e.g. {"x": [1, 2], ...} drops x whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-key check, so that error is raised with the
        // reader already past this object.
        reader.endObject()
        return Header(
            headerCibcByExpedia = header ?: throw Util.missingProperty(
                Header::headerCibcByExpedia.name,
                "headerCibeByExpedia",
                reader,
            ),
        )
    }

    /**
     * Object to JsonWriter
     *
     * @param writer [JsonWriter]
     * @param value_ [Header]
     */
    override fun toJson(writer: JsonWriter, value_: Header?) {
        // Null cannot be written directly; nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerCibeByExpedia")
        headerAdapter.toJson(writer, value_.headerCibcByExpedia)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Header)") }
}
