/*
 * Converts between JSON objects and CashInfo values, using one shared DynamicContentV2 delegate
 * for all six keys. fromJson accepts the keys in any order, skips unknown ones and builds CashInfo
 * only after the object closes. toJson writes the six keys back in the options order.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to fetch the delegate during construction; the adapter keeps no
 * reference to it.
 */
class CashInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashInfo>() {

    /**
     * The position of each name drives the when branches 0 to 5 in fromJson, and toJson writes the
     * keys in this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cash",
            "currency",
            "amount",
            "exchangeRate",
            "convertedAmount",
            "portfolio",
        )

    /**
     * The "cash" string only labels this lookup; the same delegate handles all six keys.
     */
    private val dynamicContentAdapter: JsonAdapter<DynamicContentV2> =
        moshi.adapter(DynamicContentV2::class.java, emptySet(), "cash")

    /**
     * Every key is required and must not be null. A JSON null such as "amount": null fails
     * immediately through Util.unexpectedNull. A key that never appears fails through
     * Util.missingProperty once the object is closed. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CashInfo {
        var cash: DynamicContentV2? = null
        var currency: DynamicContentV2? = null
        var amount: DynamicContentV2? = null
        var exchangeRate: DynamicContentV2? = null
        var convertedAmount: DynamicContentV2? = null
        var portfolio: DynamicContentV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 leaves the unmatched name unconsumed, so that branch skips the name
            // first and then the value.
            when (reader.selectName(options)) {
                0 -> cash = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cash", "cash", reader)

                1 -> currency = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)

                2 -> amount = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                3 -> exchangeRate = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exchangeRate", "exchangeRate", reader)

                4 -> convertedAmount = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("convertedAmount", "convertedAmount", reader)

                5 -> portfolio = dynamicContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("portfolio", "portfolio", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means missing-key errors are raised only for a complete,
        // balanced object.
        reader.endObject()

        // The arguments are positional and match CashInfo's parameter order. They are checked left
        // to right, so if both "amount" and "portfolio" are absent, the error names amount.
        return CashInfo(
            cash ?: throw Util.missingProperty("cash", "cash", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            exchangeRate ?: throw Util.missingProperty("exchangeRate", "exchangeRate", reader),
            convertedAmount ?: throw Util.missingProperty(
                "convertedAmount", "convertedAmount",
                reader
            ),
            portfolio ?: throw Util.missingProperty("portfolio", "portfolio", reader)
        )
    }

    /**
     * A null value throws NullPointerException instead of writing JSON null; wrapping this adapter
     * with nullSafe() is how null values are allowed.
     */
    override fun toJson(writer: JsonWriter, value_: CashInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("cash")
        dynamicContentAdapter.toJson(writer, value_.cash)
        writer.name("currency")
        dynamicContentAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        dynamicContentAdapter.toJson(writer, value_.amount)
        writer.name("exchangeRate")
        dynamicContentAdapter.toJson(writer, value_.exchangeRate)
        writer.name("convertedAmount")
        dynamicContentAdapter.toJson(writer, value_.convertedAmount)
        writer.name("portfolio")
        dynamicContentAdapter.toJson(writer, value_.portfolio)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals the length of the built string: 21 for "GeneratedJsonAdapter(", 8
     * for "CashInfo" and 1 for ')'.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("CashInfo").append(')')
        }
    }
}
