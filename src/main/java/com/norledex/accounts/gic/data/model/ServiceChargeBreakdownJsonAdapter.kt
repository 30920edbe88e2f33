/*
 * Reads and writes ServiceChargeBreakdown as a JSON object of five numeric fees through Moshi.
 * fromJson loops over the keys and maps each known key through the options table to one of five
 * locals. It decodes each value with one shared Double adapter, skips unknown keys, then
 * constructs the object. toJson writes all five keys in the same order.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ServiceChargeBreakdownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceChargeBreakdown>() {
  /**
   * Key matching is exact and case-sensitive, so "monthlyFee" (index 1) and "monthlyfee" (index 2)
   * are separate entries feeding separate properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cappedMonthlyFee",
      "monthlyFee",
      "monthlyfee",
      "recordKeepingFee",
      "transactionsFee")

  /**
   * The boxed Double type lets a JSON null decode to null; one instance handles all five fees.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "cappedMonthlyFee")

  /**
   * 44 matches the output length: 21 for the prefix, 22 for ServiceChargeBreakdown and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ServiceChargeBreakdown").append(')')
  }

  /**
   * Fields missing from the input stay null, so {} gives all-null fees; a repeated key overwrites
   * the earlier value.
   */
  override fun fromJson(reader: JsonReader): ServiceChargeBreakdown {
    var cappedMonthlyFee: Double? = null
    var monthlyFee: Double? = null
    var monthlyfee: Double? = null
    var recordKeepingFee: Double? = null
    var transactionsFee: Double? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cappedMonthlyFee = doubleAdapter.fromJson(reader)
        }
        1 -> {
          monthlyFee = doubleAdapter.fromJson(reader)
        }
        2 -> {
          monthlyfee = doubleAdapter.fromJson(reader)
        }
        3 -> {
          recordKeepingFee = doubleAdapter.fromJson(reader)
        }
        4 -> {
          transactionsFee = doubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServiceChargeBreakdown(
        cappedMonthlyFee = cappedMonthlyFee,
        monthlyFee = monthlyFee,
        monthlyfee = monthlyfee,
        recordKeepingFee = recordKeepingFee,
        transactionsFee = transactionsFee,
    )
  }

  /**
   * A null breakdown throws here instead of writing JSON null; an adapter wrapped with nullSafe
   * writes null instead.
   */
  override fun toJson(writer: JsonWriter, value_: ServiceChargeBreakdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cappedMonthlyFee")
    doubleAdapter.toJson(writer, value_.cappedMonthlyFee)
    writer.name("monthlyFee")
    doubleAdapter.toJson(writer, value_.monthlyFee)
    // Each spelling is written from its own property, so a value read under "monthlyfee" is
    // written back only under "monthlyfee", not "monthlyFee".
    writer.name("monthlyfee")
    doubleAdapter.toJson(writer, value_.monthlyfee)
    writer.name("recordKeepingFee")
    doubleAdapter.toJson(writer, value_.recordKeepingFee)
    writer.name("transactionsFee")
    doubleAdapter.toJson(writer, value_.transactionsFee)
    writer.endObject()
  }
}
