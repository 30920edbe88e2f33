/*
 * Converts CustomerPersonalInfo to and from a JSON object. fromJson gathers the three known keys
 * into locals and builds the model once the object closes. toJson writes all three keys in a fixed
 * order through one shared string adapter.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CustomerPersonalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerPersonalInfo>() {
  @JvmField
  val nameOptions: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "knownAsName")
  @JvmField
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

  override fun toString() = "GeneratedJsonAdapter(CustomerPersonalInfo)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CustomerPersonalInfo {
    var firstName: String? = null
    var lastName: String? = null
    var knownAsName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key never seen leaves its field null.
      when (reader.selectName(nameOptions)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> knownAsName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested content included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerPersonalInfo(
      firstName,
      lastName,
      knownAsName
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CustomerPersonalInfo?) {
    // A null model is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("knownAsName")
    stringAdapter.toJson(writer, value_.knownAsName)
    writer.endObject()
  }
}
