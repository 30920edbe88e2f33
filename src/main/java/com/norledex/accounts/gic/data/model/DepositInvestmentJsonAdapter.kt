/*
 * Maps DepositInvestment to and from a flat JSON object with eight string fields, each of them
 * nullable. fromJson accepts the keys in any order. It matches each key by its position in options
 * and stores the value in the matching local variable, so an absent key or a null value leaves the
 * property null. toJson writes all eight keys in the same order as options, nulls included. One
 * JSON key differs from its property name: "currentBalance" fills principalAmount when reading,
 * and principalAmount is written back under "currentBalance".
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DepositInvestmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepositInvestment>() {
    /**
     * Each name's index must match its when branch. "currentBalance" is index 5, and branch 5
     * assigns principalAmount, so inserting or moving a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookValue",
        "currentMarketValue",
        "depositInvestmentID",
        "depositInvestmentNumber",
        "effectiveInterestRate",
        "currentBalance",
        "productCode",
        "accruedInterest",
    )

    /**
     * A single nullable String adapter is shared by all eight fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bookValue")

    override fun fromJson(reader: JsonReader): DepositInvestment {
        // Every value starts as null, so a field the JSON omits comes out as null instead of
        // failing. A repeated key keeps its last value.
        var bookValue: String? = null
        var currentMarketValue: String? = null
        var depositInvestmentID: String? = null
        var depositInvestmentNumber: String? = null
        var effectiveInterestRate: String? = null
        var principalAmount: String? = null
        var productCode: String? = null
        var accruedInterest: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The String adapter also accepts a JSON number in its string form, so
                    // {"bookValue": 2.5} gives "2.5", and toJson then writes it back as the quoted
                    // string "2.5".
                    bookValue = stringAdapter.fromJson(reader)
                }
                1 -> {
                    currentMarketValue = stringAdapter.fromJson(reader)
                }
                2 -> {
                    depositInvestmentID = stringAdapter.fromJson(reader)
                }
                3 -> {
                    depositInvestmentNumber = stringAdapter.fromJson(reader)
                }
                4 -> {
                    effectiveInterestRate = stringAdapter.fromJson(reader)
                }
                5 -> {
                    // The key "currentBalance" lands here, so {"currentBalance":"500.00"} sets
                    // principalAmount to "500.00".
                    principalAmount = stringAdapter.fromJson(reader)
                }
                6 -> {
                    productCode = stringAdapter.fromJson(reader)
                }
                7 -> {
                    accruedInterest = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Any key that is not one of the eight is skipped together with its value, and
                    // reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DepositInvestment(
            bookValue = bookValue,
            currentMarketValue = currentMarketValue,
            depositInvestmentID = depositInvestmentID,
            depositInvestmentNumber = depositInvestmentNumber,
            effectiveInterestRate = effectiveInterestRate,
            principalAmount = principalAmount,
            productCode = productCode,
            accruedInterest = accruedInterest,
        )
    }

    override fun toJson(writer: JsonWriter, value: DepositInvestment?) {
        // A null model is rejected; callers that need to write null use nullSafe() around this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bookValue")
        stringAdapter.toJson(writer, value.bookValue)
        writer.name("currentMarketValue")
        stringAdapter.toJson(writer, value.currentMarketValue)
        writer.name("depositInvestmentID")
        stringAdapter.toJson(writer, value.depositInvestmentID)
        writer.name("depositInvestmentNumber")
        stringAdapter.toJson(writer, value.depositInvestmentNumber)
        writer.name("effectiveInterestRate")
        stringAdapter.toJson(writer, value.effectiveInterestRate)
        // This uses the JSON key "currentBalance" rather than the property name, so reading this
        // output back restores principalAmount.
        writer.name("currentBalance")
        stringAdapter.toJson(writer, value.principalAmount)
        writer.name("productCode")
        stringAdapter.toJson(writer, value.productCode)
        writer.name("accruedInterest")
        stringAdapter.toJson(writer, value.accruedInterest)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DepositInvestment").append(')')
    }
}
