/*
 * Converts TransactionType to and from a JSON object with five keys through Moshi streams.
 * fromJson fills one nullable local per key and skips unknown keys along with their values. It
 * checks the required en and value only after endObject, so input order does not matter. toJson
 * writes the same five names in the order they appear in options.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransactionTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionType>() {

    /**
     * The indexes 0 to 4 are what selectName returns, and they must match the when branches in
     * fromJson. The value -1 means a name not in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("en", "fr", "en_accessibility", "fr_accessibility", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "en")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fr")

    /**
     * The capacity of 37 is the exact length: 21 characters of prefix, 15 for TransactionType and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TransactionType")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionType {
        var en: String? = null
        var fr: String? = null
        var enAccessibility: String? = null
        var frAccessibility: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                // fr and both accessibility keys accept JSON null or can be left out, so
                // {"en":"A","value":"B"} yields a TransactionType with those three fields null.
                1 -> fr = nullableStringAdapter.fromJson(reader)
                2 -> enAccessibility = nullableStringAdapter.fromJson(reader)
                3 -> frAccessibility = nullableStringAdapter.fromJson(reader)
                4 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionType(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr,
            enAccessibility = enAccessibility,
            frAccessibility = frAccessibility,
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionType?) {
        // Unlike fromJson, this method rejects a null object instead of writing it as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        nullableStringAdapter.toJson(writer, value_.fr)
        writer.name("en_accessibility")
        nullableStringAdapter.toJson(writer, value_.enAccessibility)
        writer.name("fr_accessibility")
        nullableStringAdapter.toJson(writer, value_.frAccessibility)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
