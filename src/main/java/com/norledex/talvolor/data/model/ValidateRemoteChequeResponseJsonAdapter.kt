/*
 * Reads and writes ValidateRemoteChequeResponse as a JSON object with a numeric recognizedAmount
 * and a boolean amountMismatched, both required. The two adapters are obtained from Moshi once, at
 * construction, and reused on every call. fromJson collects both values in any key order, skips
 * unknown keys and builds the object after endObject. toJson writes both keys in a fixed order.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateRemoteChequeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateRemoteChequeResponse>() {
    /**
     * Index 0 is recognizedAmount and 1 is amountMismatched, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("recognizedAmount", "amountMismatched")

    /**
     * Looked up with javaPrimitiveType; its result is still null-checked in fromJson.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "recognizedAmount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "amountMismatched")

    override fun fromJson(reader: JsonReader): ValidateRemoteChequeResponse {
        var recognizedAmount: Double? = null
        var amountMismatched: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recognizedAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recognizedAmount",
                        "recognizedAmount",
                        reader,
                    )
                }

                1 -> {
                    amountMismatched = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountMismatched",
                        "amountMismatched",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here, so an object without amountMismatched is rejected instead of
        // defaulting to false.
        return ValidateRemoteChequeResponse(
            recognizedAmount = recognizedAmount ?: throw Util.missingProperty(
                "recognizedAmount",
                "recognizedAmount",
                reader,
            ),
            amountMismatched = amountMismatched ?: throw Util.missingProperty(
                "amountMismatched",
                "amountMismatched",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateRemoteChequeResponse?) {
        // Writing null requires a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("recognizedAmount")
        doubleAdapter.toJson(writer, value_.recognizedAmount)
        writer.name("amountMismatched")
        booleanAdapter.toJson(writer, value_.amountMismatched)
        writer.endObject()
    }

    /**
     * 50 is 21 prefix characters plus 28 for ValidateRemoteChequeResponse plus the closing
     * parenthesis, the exact final length.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ValidateRemoteChequeResponse").append(')')
    }
}
