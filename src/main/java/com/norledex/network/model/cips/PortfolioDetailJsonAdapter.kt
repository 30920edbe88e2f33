/*
 * Converts PortfolioDetail to and from JSON for Moshi. fromJson reads an object key by key and
 * matches each key to an index in options. It hands each value to one of four delegate adapters,
 * then builds the data class once the object ends. toJson writes all thirteen keys in a fixed
 * order through the same delegates. The delegates are resolved once from the supplied Moshi
 * instance and are shared by every property of the same type.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PortfolioDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioDetail>() {
    /**
     * The index of each name here must match the branch number in fromJson. Inserting or
     * reordering a name shifts every later branch. For example, "totalMarketValue" sits at index
     * 7, so branch 7 fills totalMarketValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "portfolioList",
        "totalBookValue",
        "totalConvertedBookValue",
        "totalConvertedMarketValue",
        "totalConvertedUnrealizedPercent",
        "totalConvertedUnrealizedAmount",
        "totalMarketValue",
        "totalPercentageOfPortfolio",
        "totalUnrealizedAmount",
        "unrealizedGainOrLossPercent",
        "usdExchangeRate",
        "totalUnrealizedPercent"
    )

    /**
     * The third argument only names a property for lookup error messages. This one String adapter
     * still serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    /**
     * newParameterizedType builds the List<Portfolio> type, so Moshi returns a collection adapter
     * that decodes each element as a Portfolio.
     */
    private val portfolioListAdapter: JsonAdapter<List<Portfolio>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Portfolio::class.java), emptySet(), "portfolioList")
    private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "totalBookValue")
    /**
     * javaObjectType requests the boxed Double, whose adapter can return null for a JSON null. The
     * primitive double adapter would reject a JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "usdExchangeRate")

    override fun fromJson(reader: JsonReader): PortfolioDetail {
        // Every local starts as null, meaning "not seen yet". If a key appears twice, the later
        // value overwrites the earlier one.
        var portfolioList: List<Portfolio>? = null
        var currency: String? = null
        var totalBookValue: Currency? = null
        var totalConvertedBookValue: Currency? = null
        var totalConvertedMarketValue: Currency? = null
        var totalConvertedPercentageOfPortfolio: String? = null
        var totalConvertedUnrealizedAmount: Currency? = null
        var totalMarketValue: Currency? = null
        var totalPercentageOfPortfolio: String? = null
        var totalUnrealizedAmount: Currency? = null
        var unrealizedGainOrLossPercent: String? = null
        var usdExchangeRate: Double? = null
        var totalUnrealizedPercent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and leaves that key
            // unconsumed.
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader)
                // An explicit JSON null for portfolioList fails at once. Every other property
                // accepts null.
                1 -> portfolioList = portfolioListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioList", "portfolioList", reader)
                2 -> totalBookValue = currencyAdapter.fromJson(reader)
                3 -> totalConvertedBookValue = currencyAdapter.fromJson(reader)
                4 -> totalConvertedMarketValue = currencyAdapter.fromJson(reader)
                5 -> totalConvertedPercentageOfPortfolio = stringAdapter.fromJson(reader)
                6 -> totalConvertedUnrealizedAmount = currencyAdapter.fromJson(reader)
                7 -> totalMarketValue = currencyAdapter.fromJson(reader)
                8 -> totalPercentageOfPortfolio = stringAdapter.fromJson(reader)
                9 -> totalUnrealizedAmount = currencyAdapter.fromJson(reader)
                10 -> unrealizedGainOrLossPercent = stringAdapter.fromJson(reader)
                11 -> usdExchangeRate = doubleAdapter.fromJson(reader)
                12 -> totalUnrealizedPercent = stringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed because the name is still pending, so an unknown pair
                    // such as "extra": {…} is discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If portfolioList never appeared, construction stops with the exception from
        // Util.missingProperty. Other absent keys stay null.
        return PortfolioDetail(
            currency,
            portfolioList ?: throw Util.missingProperty("portfolioList", "portfolioList", reader),
            totalBookValue,
            totalConvertedBookValue,
            totalConvertedMarketValue,
            totalConvertedPercentageOfPortfolio,
            totalConvertedUnrealizedAmount,
            totalMarketValue,
            totalPercentageOfPortfolio,
            totalUnrealizedAmount,
            unrealizedGainOrLossPercent,
            usdExchangeRate,
            totalUnrealizedPercent
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioDetail?) {
        if (value_ == null) {
            // A null root value is refused here. Callers wanting null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are passed to the delegates as null. Whether the name/null pair appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.name("portfolioList")
        portfolioListAdapter.toJson(writer, value_.portfolioList)

        writer.name("totalBookValue")
        currencyAdapter.toJson(writer, value_.totalBookValue)

        writer.name("totalConvertedBookValue")
        currencyAdapter.toJson(writer, value_.totalConvertedBookValue)

        writer.name("totalConvertedMarketValue")
        currencyAdapter.toJson(writer, value_.totalConvertedMarketValue)

        // This mirrors branch 5 of fromJson, so totalConvertedPercentageOfPortfolio round-trips
        // under its JSON key.
        writer.name("totalConvertedUnrealizedPercent")
        stringAdapter.toJson(writer, value_.totalConvertedPercentageOfPortfolio)

        writer.name("totalConvertedUnrealizedAmount")
        currencyAdapter.toJson(writer, value_.totalConvertedUnrealizedAmount)

        writer.name("totalMarketValue")
        currencyAdapter.toJson(writer, value_.totalMarketValue)

        writer.name("totalPercentageOfPortfolio")
        stringAdapter.toJson(writer, value_.totalPercentageOfPortfolio)

        writer.name("totalUnrealizedAmount")
        currencyAdapter.toJson(writer, value_.totalUnrealizedAmount)

        writer.name("unrealizedGainOrLossPercent")
        stringAdapter.toJson(writer, value_.unrealizedGainOrLossPercent)

        writer.name("usdExchangeRate")
        doubleAdapter.toJson(writer, value_.usdExchangeRate)

        writer.name("totalUnrealizedPercent")
        stringAdapter.toJson(writer, value_.totalUnrealizedPercent)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the initial capacity and equals the length of the appended text.
        return buildString(37) {
            append("GeneratedJsonAdapter(PortfolioDetail)")
        }
    }
}
