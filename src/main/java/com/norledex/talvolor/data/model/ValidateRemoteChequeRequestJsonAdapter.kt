/*
 * Reads and writes ValidateRemoteChequeRequest as a JSON object with four required string keys.
 * fromJson scans keys in any order into nullable locals, throwing JsonDataException at once on an
 * explicit null and after endObject on any missing key. One String adapter serves every field.
 * toJson emits the four keys in a fixed order under their JSON names, not the Kotlin property
 * names.
 */
package com.norledex.talvolor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateRemoteChequeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateRemoteChequeRequest>() {
    /**
     * selectName returns the position in this list: accountId 0, amount 1, frontImage 2, backImage
     * 3, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountId", "amount", "frontImage", "backImage")

    /**
     * Shared by all four fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    override fun fromJson(reader: JsonReader): ValidateRemoteChequeRequest {
        var accountId: String? = null
        var amount: String? = null
        var frontChequeImage: String? = null
        var backChequeImage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountId",
                        "accountId",
                        reader,
                    )
                }

                1 -> {
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader,
                    )
                }

                2 -> {
                    // frontImage fills frontChequeImage; the error quotes both names so either
                    // side can be traced.
                    frontChequeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frontChequeImage",
                        "frontImage",
                        reader,
                    )
                }

                3 -> {
                    backChequeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backChequeImage",
                        "backImage",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown keys are skipped whole, so extra fields do not fail parsing but are
                    // lost on a round trip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked here rather than inside the loop, so keys may arrive in any order;
        // a repeated key keeps its last value.
        return ValidateRemoteChequeRequest(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            frontChequeImage = frontChequeImage ?: throw Util.missingProperty(
                "frontChequeImage",
                "frontImage",
                reader,
            ),
            backChequeImage = backChequeImage ?: throw Util.missingProperty(
                "backChequeImage",
                "backImage",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateRemoteChequeRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Output key order is fixed, and the images go out as frontImage and backImage.
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("frontImage")
        stringAdapter.toJson(writer, value_.frontChequeImage)
        writer.name("backImage")
        stringAdapter.toJson(writer, value_.backChequeImage)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the built name: 21 for the prefix, 27 for
     * ValidateRemoteChequeRequest, 1 for the closing parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ValidateRemoteChequeRequest").append(')')
    }
}
