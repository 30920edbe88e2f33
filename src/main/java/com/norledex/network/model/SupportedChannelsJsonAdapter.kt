/*
 * Converts SupportedChannels to and from JSON, where both name and editable are required and
 * non-null. fromJson collects them in nullable locals and skips unknown names, then builds the
 * object or throws. toJson writes both fields in a fixed order.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportedChannelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportedChannels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "editable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the primitive boolean type because editable is non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "editable")

    /**
     * 39 = 21 prefix characters + 17 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SupportedChannels").append(')')
        }

    override fun fromJson(reader: JsonReader): SupportedChannels {
        var name: String? = null
        var editable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws unexpectedNull immediately and names the
                // field.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> editable = booleanAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("editable", "editable", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are detected only here, name first, so a body missing both fields reports
        // name.
        return SupportedChannels(name = name ?: throw Util.missingProperty("name", "name", reader),
                editable = editable ?: throw Util.missingProperty("editable", "editable", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SupportedChannels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.endObject()
    }
}
