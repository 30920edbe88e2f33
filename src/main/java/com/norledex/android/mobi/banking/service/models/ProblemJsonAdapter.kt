/*
 * Converts Problem to and from JSON with Moshi, using per-type adapters obtained once from the
 * supplied Moshi instance. fromJson matches each name against a fixed option list, keeps the last
 * value seen for a repeated name, and skips unknown names. It checks the required properties only
 * after the object closes. toJson writes all seven names in a fixed order and rejects a null
 * Problem.
 */
package com.norledex.android.mobi.banking.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProblemJsonAdapter(
   moshi: Moshi
) : JsonAdapter<Problem>() {

    /**
     * The order of these strings fixes the indices 0 to 6 that selectName returns in fromJson, so
     * reordering them would route values to the wrong properties.
     */
    val selectOptions= JsonReader.Options.of("_type", "field", "index", "value", "code", "subCode", "details")

    /**
     * Shared by type and code; the last argument only names the property in Moshi's error
     * messages.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "field"
    )

    val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "index"
    )

    val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "value"
    )

    /**
     * Types.newParameterizedType passes the generic Map<String, Any> type, which a plain class
     * literal would erase.
     */
    val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "details"
    )


    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(").append("Problem").append(')') }
    }

    override fun fromJson(reader: JsonReader): Problem {
        // Locals start null so that, after the loop, a key that never appeared can be told apart
        // from one that was read.
        var type: String?= null
        var field: String?= null
        var index: Int?= null
        var value: Any?= null
        var code: String?= null
        var subCode: String?= null
        var details: Map<String, Any>?= null
        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(selectOptions)) {
                -1 -> {
                    // Unrecognised names are skipped along with their values, so extra fields in
                    // the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for _type fails here through unexpectedNull, while an
                // absent key fails later through missingProperty.
                0 -> {
                    // _type
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "_type", reader)
                }
                1 -> {
                    // field
                    field = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // index
                    index = nullableIntegerAdapter.fromJson(reader)
                }
                3 -> {
                    // value
                    value = nullableAnyAdapter.fromJson(reader)
                }
                4 -> {
                    // code
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                5 -> {
                    // subCode
                    subCode = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // details
                    details = nullableMapOfStringAnyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"_type":"x"} leaves code null, so construction stops with missingProperty
        // for code.
        return Problem(
            type = type ?: throw Util.missingProperty("type", "_type", reader),
            field = field,
            index = index,
            value = value,
            code = code ?: throw Util.missingProperty("code", "code",reader),
            subCode = subCode,
            details = details
        )
    }

    override fun toJson(writer: JsonWriter, value_: Problem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is emitted; for null properties the nullable adapters write a null value,
        // which a writer that does not serialize nulls drops together with its name.
        writer.name("_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value_.field)
        writer.name("index")
        nullableIntegerAdapter.toJson(writer, value_.index)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("subCode")
        nullableStringAdapter.toJson(writer, value_.subCode)
        writer.name("details")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
