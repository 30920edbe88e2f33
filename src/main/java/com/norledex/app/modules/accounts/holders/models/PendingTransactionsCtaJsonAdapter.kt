/*
 * Moshi adapter converting PendingTransactionsCta to and from a JSON object with "label" and
 * "url", both values passing through one shared DynamicContent adapter. fromJson collects values
 * by key in any order and builds the object after endObject; toJson writes label, then url.
 */
package com.norledex.app.modules.accounts.holders.models

import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingTransactionsCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingTransactionsCta>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "url")

    /**
     * One adapter is reused for both fields because both are DynamicContent; the when branches,
     * not this adapter, decide which key is being read.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContent> =
        moshi.adapter<DynamicContent>(DynamicContent::class.java, setOf(), "label")

    override fun fromJson(reader: JsonReader): PendingTransactionsCta {
        var label: DynamicContent? = null
        var url: DynamicContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Either key given as JSON null throws at once, an unknown key is skipped with its
            // value, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                0 -> label = dynamicContentAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> url = dynamicContentAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so missingProperty names the absent key; label
        // is checked first, so it is the one reported when both are missing.
        return PendingTransactionsCta(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingTransactionsCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        dynamicContentAdapter.toJson(writer, value_.label)
        writer.name("url")
        dynamicContentAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the length of the returned text: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PendingTransactionsCta").append(')')
    }
}
