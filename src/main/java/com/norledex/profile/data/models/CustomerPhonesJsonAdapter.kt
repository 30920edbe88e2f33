/*
 * Converts CustomerPhones to and from a JSON object of three phone entries. Each entry's value
 * goes to one CustomerPhone adapter taken from Moshi. That adapter reads and writes the nested
 * phone objects, while this one handles only the outer keys.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CustomerPhonesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerPhones>() {
  @JvmField
  val nameOptions: JsonReader.Options = JsonReader.Options.of("mainHomePhone", "mainWorkPhone", "mainMobilePhone")
  @JvmField
  val phoneAdapter: JsonAdapter<CustomerPhone> = moshi.adapter(CustomerPhone::class.java, emptySet(), "mainHomePhone")

  override fun toString(): String = "GeneratedJsonAdapter(CustomerPhones)"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CustomerPhones {
    var mainHomePhone: CustomerPhone? = null
    var mainWorkPhone: CustomerPhone? = null
    var mainMobilePhone: CustomerPhone? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0, 1 and 2 follow the order of nameOptions, and a key never seen leaves that
      // phone null.
      when (reader.selectName(nameOptions)) {
        0 -> mainHomePhone = phoneAdapter.fromJson(reader)
        1 -> mainWorkPhone = phoneAdapter.fromJson(reader)
        2 -> mainMobilePhone = phoneAdapter.fromJson(reader)
        -1 -> {
          // skipValue consumes any nested object, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerPhones(
      mainHomePhone = mainHomePhone,
      mainWorkPhone = mainWorkPhone,
      mainMobilePhone = mainMobilePhone
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CustomerPhones?) {
    // A null model fails here instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mainHomePhone")
    phoneAdapter.toJson(writer, value_.mainHomePhone)
    writer.name("mainWorkPhone")
    phoneAdapter.toJson(writer, value_.mainWorkPhone)
    writer.name("mainMobilePhone")
    phoneAdapter.toJson(writer, value_.mainMobilePhone)
    writer.endObject()
  }
}
