/*
 * Serializes ReplaceDamagedCardRequest as a JSON object holding one required string field,
 * accountId, and parses it back. Parsing loops over the object's names, decodes a matching value
 * through a Moshi String adapter and skips unknown entries. Writing produces just the accountId
 * field.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplaceDamagedCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplaceDamagedCardRequest>() {
    /**
     * Options lets selectName match accountId and return 0; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ReplaceDamagedCardRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReplaceDamagedCardRequest {
        var accountId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for accountId throws here; if the key appears twice, the second
                // value replaces the first.
                0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps unknown fields, including nested ones, from
                    // breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"other":1} accountId stays null and this throws a missing-property
        // error.
        return ReplaceDamagedCardRequest(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplaceDamagedCardRequest?) {
        // Null values cannot be written directly; wrap the adapter with nullSafe if null is
        // needed.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }
}
