/*
 * Converts Cash to and from a JSON object using three delegate adapters obtained from Moshi: one
 * for nested Currency objects, one for boxed doubles and one for strings. Because every Cash field
 * is nullable, fromJson has no required-key check. Any key left out stays null, and unknown keys
 * are skipped.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CashJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cash>() {
  /**
   * Positions give the indices in fromJson: amount 0, cashPortfolioPercentage 1, convertedAmount
   * 2, currency 3, exchangeRate 4. The when branches must match this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "cashPortfolioPercentage", "convertedAmount", "currency", "exchangeRate")

  private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java,
      kotlin.collections.emptySet(), "amount")

  /**
   * Requesting javaObjectType yields java.lang.Double, so the adapter can carry null, which a
   * primitive double cannot.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      kotlin.collections.emptySet(), "cashPortfolioPercentage")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "currency")

  public override fun fromJson(reader: JsonReader): Cash {
    var amount: Currency? = null
    var cashPortfolioPercentage: Double? = null
    var convertedAmount: Currency? = null
    var currency: String? = null
    var exchangeRate: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = currencyAdapter.fromJson(reader)
        1 -> cashPortfolioPercentage = doubleAdapter.fromJson(reader)
        // Both amount and convertedAmount share one Currency adapter, so only the matched index
        // decides which field receives the value.
        2 -> convertedAmount = currencyAdapter.fromJson(reader)
        3 -> currency = stringAdapter.fromJson(reader)
        4 -> exchangeRate = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cash(amount = amount,
        cashPortfolioPercentage = cashPortfolioPercentage,
        convertedAmount = convertedAmount, currency = currency, exchangeRate = exchangeRate)
  }

  /**
   * Writes keys in a fixed order whatever order they were read in, so a parsed and rewritten
   * object may reorder keys and loses unknown ones.
   */
  public override fun toJson(writer: JsonWriter, value_: Cash?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    currencyAdapter.toJson(writer, value_.amount)
    writer.name("cashPortfolioPercentage")
    doubleAdapter.toJson(writer, value_.cashPortfolioPercentage)
    writer.name("convertedAmount")
    currencyAdapter.toJson(writer, value_.convertedAmount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("exchangeRate")
    doubleAdapter.toJson(writer, value_.exchangeRate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Cash").append(')') }
}
