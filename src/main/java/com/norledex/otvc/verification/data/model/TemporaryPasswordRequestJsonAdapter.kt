/*
 * Maps TemporaryPasswordRequest to and from a JSON object with the string keys pin and
 * transactionCode. A single String adapter serves both fields in both directions. fromJson
 * collects values in any key order, skips unknown keys and constructs the request only after the
 * object ends. toJson writes pin before transactionCode.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemporaryPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemporaryPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin", "transactionCode")

    /**
     * This adapter is shared by pin and transactionCode, so a type change to either field needs a
     * separate adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    /**
     * 46 is the exact length: 21 prefix characters, 24 for TemporaryPasswordRequest and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TemporaryPasswordRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TemporaryPasswordRequest {
        var pin: String? = null
        var transactionCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as null fails at once; for example, {"pin":null} throws and names
                // pin even if transactionCode follows.
                0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pin",
                    "pin",
                    reader
                )

                1 -> transactionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactionCode",
                    "transactionCode",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is read. An empty {} fails
        // on pin, because pin is checked before transactionCode.
        return TemporaryPasswordRequest(
            pin = pin ?: throw Util.missingProperty(
                "pin",
                "pin",
                reader
            ),
            transactionCode = transactionCode ?: throw Util.missingProperty(
                "transactionCode",
                "transactionCode",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TemporaryPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.name("transactionCode")
        stringAdapter.toJson(writer, value.transactionCode)
        writer.endObject()
    }
}
