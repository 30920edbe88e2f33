/*
 * Reads and writes AccessToDepositedFundsContent as a JSON object with one key, content, and
 * passes its value to the adapter Moshi resolves for AccessToDepositedFundsContentData, which in
 * turn reads accountDetails and popUp. Unknown keys are skipped, and a null or missing content
 * throws.
 */
package com.norledex.app.modules.accounts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessToDepositedFundsContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccessToDepositedFundsContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<AccessToDepositedFundsContentData> =
        moshi.adapter(AccessToDepositedFundsContentData::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): AccessToDepositedFundsContent {
        var content: AccessToDepositedFundsContentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"content":null}, fails here, while a missing key fails
                // later when the object is constructed.
                0 -> content = contentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays whole, so extra fields of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessToDepositedFundsContent(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessToDepositedFundsContent?) {
        // A null value is rejected rather than written as JSON null, and the message directs
        // callers to wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessToDepositedFundsContent)"
}
