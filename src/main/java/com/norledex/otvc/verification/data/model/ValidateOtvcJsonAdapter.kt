/*
 * Converts ValidateOtvc to and from a three-key JSON object, using one String adapter for
 * transactionId, otvc and channelType alike. fromJson routes each known name through selectName
 * into a nullable local, discards the rest and builds the object after endObject. toJson writes
 * the keys in the order transactionId, otvc, channelType.
 */
package com.norledex.otvc.verification.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateOtvcJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateOtvc>() {

    /**
     * The branches 0, 1 and 2 in fromJson correspond to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactionId",
        "otvc",
        "channelType"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    /**
     * 34 is the exact length: 21 for the prefix, 12 for ValidateOtvc and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ValidateOtvc").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateOtvc {
        var transactionId: String? = null
        var otvc: String? = null
        var channelType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; for example,
            // {"otvc":"1","transactionId":"t","channelType":"c"} fills slots 1, 0 and 2 in turn.
            when (reader.selectName(options)) {
                0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactionId",
                    "transactionId",
                    reader
                )

                1 -> otvc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "otvc",
                    "otvc",
                    reader
                )

                2 -> channelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelType",
                    "channelType",
                    reader
                )

                -1 -> {
                    // Skipping both the name and the value keeps nested objects or arrays under
                    // unknown keys from being read as fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object with only otvc reports
        // transactionId first.
        return ValidateOtvc(
            transactionId = transactionId ?: throw Util.missingProperty(
                "transactionId",
                "transactionId",
                reader
            ),
            otvc = otvc ?: throw Util.missingProperty("otvc", "otvc", reader),
            channelType = channelType ?: throw Util.missingProperty(
                "channelType",
                "channelType",
                reader
            )
        )
    }

    /**
     * A null value cannot be written here, so a nullSafe() wrapper around this adapter must handle
     * it.
     */
    override fun toJson(writer: JsonWriter, value: ValidateOtvc?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("otvc")
        stringAdapter.toJson(writer, value.otvc)
        writer.name("channelType")
        stringAdapter.toJson(writer, value.channelType)
        writer.endObject()
    }
}
