/*
 * Parses and writes a Currency JSON object of two fields, reusing one String adapter and one boxed
 * Double adapter from Moshi. Keys may arrive in any order. Absent ones stay null, unknown ones are
 * skipped, and no field is required.
 */
package com.norledex.network.model.cips

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * Index 0 maps to currency and index 1 to amount in the when block of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "currency")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      kotlin.collections.emptySet(), "amount")

  public override fun fromJson(reader: JsonReader): Currency {
    var currency: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = stringAdapter.fromJson(reader)
        1 -> amount = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Currency(currency = currency, amount = amount)
  }

  /**
   * Writes currency before amount every time, independent of the key order that was read.
   */
  public override fun toJson(writer: JsonWriter, value_: Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * The capacity 30 is the exact output length: 21 for the prefix, 8 for Currency and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }
}
