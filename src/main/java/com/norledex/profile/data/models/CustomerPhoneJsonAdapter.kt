/*
 * Converts CustomerPhone to and from a JSON object with the keys number and extension. One string
 * adapter handles both values, and unknown keys are skipped while reading.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CustomerPhoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerPhone>() {
  @JvmField
  val nameOptions: JsonReader.Options = JsonReader.Options.of("number", "extension")
  @JvmField
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "number")

  override fun toString(): String = "GeneratedJsonAdapter(CustomerPhone)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CustomerPhone {
    var number: String? = null
    var extension: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. A repeated key keeps its last value, and absent keys stay
      // null.
      when (reader.selectName(nameOptions)) {
        0 -> number = stringAdapter.fromJson(reader)
        1 -> extension = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerPhone(
      number = number,
      extension = extension
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CustomerPhone?) {
    // A null phone is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("extension")
    stringAdapter.toJson(writer, value_.extension)
    writer.endObject()
  }
}
