/*
 * Reads and writes InteracInfo as a two-key JSON object and, unlike the certificate adapter,
 * insists that both strings are present and non-null. fromJson collects the keys into local vars,
 * skips unknown keys and checks for missing keys only after the closing brace is consumed.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InteracInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracInfo>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "referenceNumber",
        "remittanceId"
    )

    /**
     * A single String adapter is reused for both keys; it returns null only for a JSON null, which
     * the branches below turn into an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "referenceNumber")

    override fun fromJson(reader: JsonReader): InteracInfo {
        reader.beginObject()

        var referenceNumber: String? = null
        var remittanceId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    // A key that is present with a JSON null fails immediately through
                    // unexpectedNull, which reports the property name and the reader path.
                    referenceNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("referenceNumber", "referenceNumber", reader)
                }
                1 -> {
                    remittanceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remittanceId", "remittanceId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return InteracInfo(
            referenceNumber = referenceNumber ?: throw Util.missingProperty("referenceNumber", "referenceNumber", reader),
            remittanceId = remittanceId ?: throw Util.missingProperty("remittanceId", "remittanceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InteracInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("referenceNumber")
        stringAdapter.toJson(writer, value.referenceNumber)

        writer.name("remittanceId")
        stringAdapter.toJson(writer, value.remittanceId)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(InteracInfo)")
    }
}
