/*
 * Reads and writes TransactionFunds as a JSON object with currencyCode, amount and cadAmount.
 * fromJson matches each name by index against options, skips unknown keys, stores values in local
 * nullable variables, and builds the object only after the whole object is consumed. currencyCode
 * and amount share a non-null string adapter, while cadAmount uses a nullable one. toJson writes
 * all three keys in a fixed order.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionFundsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionFunds>() {

    /**
     * The position of each name here is the index selectName returns: 0 currencyCode, 1 amount, 2
     * cadAmount, so the when branches must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyCode",
        "amount",
        "cadAmount",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currencyCode",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cadAmount",
        )

    override fun fromJson(reader: JsonReader): TransactionFunds {
        var currencyCode: String? = null
        var amount: String? = null
        var cadAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    currencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "currencyCode",
                            "currencyCode",
                            reader,
                        )
                }

                1 -> {
                    amount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                }

                2 -> {
                    // Null is accepted, and a missing key also leaves cadAmount null.
                    cadAmount = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Required fields are checked only here, so {"amount":"5"} is fully read and then fails on
        // currencyCode.
        return TransactionFunds(
            currencyCode = currencyCode
                ?: throw Util.missingProperty(
                    "currencyCode",
                    "currencyCode",
                    reader,
                ),
            amount = amount
                ?: throw Util.missingProperty("amount", "amount", reader),
            cadAmount = cadAmount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TransactionFunds?,
    ) {
        // A null value is rejected; callers that need null must wrap the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currencyCode")
        stringAdapter.toJson(
            writer,
            value.currencyCode,
        )
        writer.name("amount")
        stringAdapter.toJson(
            writer,
            value.amount,
        )
        // The key is written even when cadAmount is null, leaving the value to the nullable
        // adapter.
        writer.name("cadAmount")
        nullableStringAdapter.toJson(
            writer,
            value.cadAmount,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionFunds)"

}
