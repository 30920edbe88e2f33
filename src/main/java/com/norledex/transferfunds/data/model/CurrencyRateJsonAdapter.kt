/*
 * Converts CurrencyRate objects to and from JSON objects with Moshi. fromJson reads the object's
 * names one by one, matching each to a position in the options table. It decodes each value with
 * one of two String adapters and builds the model once the object ends. toJson writes all eleven
 * properties in a fixed order, using the same key names.
 */
package com.norledex.transferfunds.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CurrencyRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyRate>() {
    /**
     * Each name's index here is its branch number in fromJson, so inserting or reordering a name
     * shifts every later branch. The key "rateAvailableForPeriod" feeds the property
     * rateAvailableForPeriodInMillis.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "amount", "convertedAmount",
        "exchangeRate", "exchangeRateCounterCurrency",
        "rateAvailableForPeriod", "fromAccountId",
        "toAccountId", "selectedCurrencyCode", "toAccountCurrencyCode", "fromAccountCurrencyCode")

    /**
     * This adapter serves only id, the single non-null property. A JSON null read through it
     * reaches the elvis branch in fromJson and throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * All ten optional properties share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "amount")

    override fun fromJson(reader: JsonReader): CurrencyRate {
        // Every local starts as null, so any key absent from the input stays null in the model.
        // After the loop, only id is checked.
        var id: String? = null
        var amount: String? = null
        var convertedAmount: String? = null
        var exchangeRate: String? = null
        var exchangeRateCounterCurrency: String? = null
        var rateAvailableForPeriodInMillis: String? = null
        var fromAccountId: String? = null
        var toAccountId: String? = null
        var selectedCurrencyCode: String? = null
        var toAccountCurrencyCode: String? = null
        var fromAccountCurrencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull, while an absent id
                // fails after the loop with missingProperty. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = nullableStringAdapter.fromJson(reader)
                2 -> convertedAmount = nullableStringAdapter.fromJson(reader)
                3 -> exchangeRate = nullableStringAdapter.fromJson(reader)
                4 -> exchangeRateCounterCurrency = nullableStringAdapter.fromJson(reader)
                5 -> rateAvailableForPeriodInMillis = nullableStringAdapter.fromJson(reader)
                6 -> fromAccountId = nullableStringAdapter.fromJson(reader)
                7 -> toAccountId = nullableStringAdapter.fromJson(reader)
                8 -> selectedCurrencyCode = nullableStringAdapter.fromJson(reader)
                9 -> toAccountCurrencyCode = nullableStringAdapter.fromJson(reader)
                10 -> fromAccountCurrencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped, which leaves the reader at the next
                    // name. Unknown keys are therefore ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the data class's constructor
        // parameter list exactly.
        return CurrencyRate(
            id ?: throw Util.missingProperty("id", "id", reader),
            amount,
            convertedAmount,
            exchangeRate,
            exchangeRateCounterCurrency,
            rateAvailableForPeriodInMillis,
            fromAccountId,
            toAccountId,
            selectedCurrencyCode,
            toAccountCurrencyCode,
            fromAccountCurrencyCode
        )
    }

    /**
     * A null value throws rather than writing JSON null. A nullable CurrencyRate needs this
     * adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CurrencyRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("convertedAmount")
        nullableStringAdapter.toJson(writer, value_.convertedAmount)
        writer.name("exchangeRate")
        nullableStringAdapter.toJson(writer, value_.exchangeRate)
        writer.name("exchangeRateCounterCurrency")
        nullableStringAdapter.toJson(writer, value_.exchangeRateCounterCurrency)
        writer.name("rateAvailableForPeriod")
        // Here the JSON key differs from the Kotlin property name, which keeps it symmetric with
        // the options table used by fromJson.
        nullableStringAdapter.toJson(writer, value_.rateAvailableForPeriodInMillis)
        writer.name("fromAccountId")
        nullableStringAdapter.toJson(writer, value_.fromAccountId)
        writer.name("toAccountId")
        nullableStringAdapter.toJson(writer, value_.toAccountId)
        writer.name("selectedCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.selectedCurrencyCode)
        writer.name("toAccountCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.toAccountCurrencyCode)
        writer.name("fromAccountCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.fromAccountCurrencyCode)
        writer.endObject()
    }

    /**
     * A capacity of 34 fits the fixed text exactly: 21 characters for "GeneratedJsonAdapter(", 12
     * for "CurrencyRate" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CurrencyRate").append(')')
    }
}
