/*
 * Reads and writes DetailsFunds as a JSON object with keys currency, amount and cadAmount. All
 * three are nullable, so parsing never fails on a missing or null value: each local starts null
 * and stays null unless its key appears, unknown keys are skipped, and repeated keys keep the last
 * value. Writing always emits all three names in the same order.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailsFundsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailsFunds>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount", "cadAmount")

  /**
   * fromJson returns null for a JSON null; unlike the required fields in
   * CreditAccountDetailsDataJsonAdapter, nothing checks it here, so the null is kept.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun fromJson(reader: JsonReader): DetailsFunds {
    var _reader: JsonReader = reader
    var currency_: String? = null
    var amount_: String? = null
    var cadAmount_: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> currency_ = stringAdapter.fromJson(_reader)
        1 -> amount_ = stringAdapter.fromJson(_reader)
        2 -> cadAmount_ = stringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    val _result = DetailsFunds(
      currency = currency_,
      amount = amount_,
      cadAmount = cadAmount_
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: DetailsFunds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("cadAmount")
    stringAdapter.toJson(writer, value_.cadAmount)
    writer.endObject()
  }

  /**
   * The capacity 34 matches the built text: 21 characters of prefix, 12 for DetailsFunds and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DetailsFunds").append(')')
  }
}
