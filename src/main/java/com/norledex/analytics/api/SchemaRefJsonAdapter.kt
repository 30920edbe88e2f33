/*
 * Converts SchemaRef to and from a JSON object with "id" and "contentType". Reading matches names
 * against one options table, skips unknown names, and fills keys that are absent from a default
 * SchemaRef; writing always emits both fields.
 */
package com.norledex.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SchemaRef; a missing "id" or "contentType" keeps the constructor's default.
 */
public class SchemaRefJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SchemaRef>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for "id" and 1 for "contentType".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "contentType")

    /**
     * The same String adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): SchemaRef {
        var id: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws rather than falling back to the default; only a key
                // that is absent keeps it. If a key appears twice, the last value wins.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> contentType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A default instance is built on every read, even when both keys were present.
        val defaults = SchemaRef()
        return SchemaRef(id = id ?: defaults.id, contentType = contentType ?: defaults.contentType)
    }

    public override fun toJson(writer: JsonWriter, value: SchemaRef?) {
        if (value == null) {
            // This adapter writes only non-null values, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("contentType")
        this.stringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }

    /**
     * The 31 only presizes the builder; the text it holds is "GeneratedJsonAdapter(SchemaRef)".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SchemaRef").append(')')
    }
}
