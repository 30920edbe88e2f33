/*
 * Reads and writes TransactionMethod as a JSON object with the keys en, fr and value, using
 * Moshi's streaming reader and writer. The constructor builds both string adapters once from the
 * given Moshi, and every call reuses them. fromJson gathers the fields into locals and builds the
 * object only after the closing brace, so the order of keys in the input does not matter. toJson
 * always writes all three keys in a fixed order.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransactionMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionMethod>() {

    /**
     * The position of each name is the index that selectName returns, so branches 0, 1 and 2 in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("en", "fr", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "en")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fr")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TransactionMethod")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionMethod  {
        var en: String? = null
        var fr: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for en or value fails at once with unexpectedNull, while a missing
                // key fails only after endObject with missingProperty. If a key repeats, its last
                // value wins.
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                1 -> fr = nullableStringAdapter.fromJson(reader)
                2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionMethod(
            en = en ?: throw Util.missingProperty("en", "en", reader),
            fr = fr,
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        nullableStringAdapter.toJson(writer, value_.fr)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
