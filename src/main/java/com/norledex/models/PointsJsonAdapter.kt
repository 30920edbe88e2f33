/*
 * Converts Points to and from a JSON object with three required string fields, each read and
 * written through one shared String adapter. A field that is present but null fails at once
 * through unexpectedNull. A field that never appears fails through missingProperty after the
 * object ends, and unknown keys are skipped. Error messages name both the Kotlin property and the
 * JSON key, which differ for two of the fields.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PointsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Points>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "displayValue",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "balance")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Points").append(')') }

  override fun fromJson(reader: JsonReader): Points {
    reader.beginObject()
    var balance: String? = null
    var displayPointsBalance: String? = null
    var rewardsCardtype: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"balance": null} throws here before any later key is read, while {}
        // reaches endObject and then throws for balance in the missingProperty checks.
        0 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
            "balance", reader)
        1 -> displayPointsBalance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPointsBalance",
            "displayValue", reader)
        2 -> rewardsCardtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardsCardtype",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so when several keys are missing the error
    // reports balance first.
    return Points(
        balance = balance ?: throw
        Util.missingProperty("balance", "balance", reader),
        displayPointsBalance = displayPointsBalance ?: throw
        Util.missingProperty("displayPointsBalance", "displayValue", reader),
        rewardsCardtype = rewardsCardtype ?: throw
        Util.missingProperty("rewardsCardtype", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Points?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    stringAdapter.toJson(writer, value_.balance)
    writer.name("displayValue")
    stringAdapter.toJson(writer, value_.displayPointsBalance)
    writer.name("type")
    stringAdapter.toJson(writer, value_.rewardsCardtype)
    writer.endObject()
  }
}
