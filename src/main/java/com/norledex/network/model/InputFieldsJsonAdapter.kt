/*
 * Moshi adapter that maps the "name" and "threshold" keys to the two InputFields properties.
 * Neither property has a default, so fromJson needs no bit mask and no reflective constructor.
 * Keys that are not found stay null, and the object is built directly.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InputFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<InputFields>() {

    private val options = JsonReader.Options.of(
        "name",
        "threshold"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): InputFields {
        var name: String? = null
        var threshold: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)){
                0 -> {
                    name = stringAdapter.fromJson(reader)
                }
                1 -> {
                    threshold = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object with neither key still yields an InputFields with both properties null.
        return InputFields(name, threshold)
    }

    override fun toJson(writer: JsonWriter, value_: InputFields?) {
        // Unlike fromJson, this rejects a null object; both keys are then written in a fixed
        // order.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("threshold")
        stringAdapter.toJson(writer, value_.threshold)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("InputFields").append(')')
    }
}
