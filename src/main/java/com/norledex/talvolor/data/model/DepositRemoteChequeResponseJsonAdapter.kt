/*
 * Converts DepositRemoteChequeResponse to and from a JSON object with a string referenceNumber and
 * a boolean amountMismatched, each handled by its own delegate adapter. fromJson collects both
 * keys in any order and ignores unknown ones. It builds the response only when both keys were
 * present. toJson writes both keys back in a fixed order.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositRemoteChequeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DepositRemoteChequeResponse>() {

    /**
     * Indices 0 and 1 here are the branch numbers in fromJson; selectName gives -1 for any other
     * key.
     */
    private val options = JsonReader.Options.of(
        "referenceNumber", // 0
        "amountMismatched" // 1
    )
    /**
     * Delegates are looked up once per adapter instance and reused for every read and write.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "referenceNumber")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "amountMismatched")

    override fun toString() = "GeneratedJsonAdapter(DepositRemoteChequeResponse)"

    /**
     * Example: {"amountMismatched":true,"extra":1} skips extra, stores true, then fails with
     * missingProperty for referenceNumber. A delegate that returns null for a present key fails
     * earlier, through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): DepositRemoteChequeResponse {
        var referenceNumber: String? = null
        var amountMismatched: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referenceNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referenceNumber", "referenceNumber", reader)
                1 -> amountMismatched = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountMismatched", "amountMismatched", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DepositRemoteChequeResponse(
            referenceNumber = referenceNumber
                ?: throw Util.missingProperty("referenceNumber", "referenceNumber", reader),
            amountMismatched = amountMismatched
                ?: throw Util.missingProperty("amountMismatched", "amountMismatched", reader)
        )
    }

    /**
     * A null response throws instead of being written as JSON null; wrap the adapter with nullSafe
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: DepositRemoteChequeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("referenceNumber")
        stringAdapter.toJson(writer, value_.referenceNumber)

        writer.name("amountMismatched")
        booleanAdapter.toJson(writer, value_.amountMismatched)

        writer.endObject()
    }
}
