/*
 * Reads and writes DynamicContentList with Moshi, and requires both the en and fr keys as lists of
 * strings. fromJson reads each list through one shared adapter. It fails on an explicit null or on
 * a missing key, and builds the object only after the whole JSON object has been read. toJson
 * writes both keys in a fixed order.
 */
package com.norledex.ebanking.dtos.config.solutions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DynamicContentListJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicContentList>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "en", 
        "fr"
    )

    /**
     * One adapter serves both keys. The name argument mentions only en.
     */
    val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        "en"
    )

    override fun fromJson(reader: JsonReader): DynamicContentList {
        reader.beginObject()

        var en: List<String>? = null
        var fr: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, while a repeated key overwrites the earlier
                // list.
                0 -> en = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = stringListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fr", "fr", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are caught only here, after the whole object has been read. For example,
        // {"en":["a"]} fails because fr is absent.
        return DynamicContentList(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr ?: throw Util.missingProperty("fr", "fr", reader),
        )
    }

    /**
     * A null instance throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicContentList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("en")
        stringListAdapter.toJson(writer, value_.en)
        writer.name("fr")
        stringListAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DynamicContentList").append(')')
    }
}
