/*
 * Serializes CustomerUpdatePhones as a JSON object with "id" and "phones", using a String adapter
 * and a CustomerPhones adapter fetched from moshi once per adapter instance. fromJson accepts any
 * key order and unknown keys but fails on a null or absent field. toJson requires a non-null
 * value.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerUpdatePhonesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerUpdatePhones>() {
  /**
   * Options pre-encodes the two names so selectName can match them, and their positions define the
   * 0 and 1 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phones")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val phonesAdapter: JsonAdapter<CustomerPhones> = moshi.adapter<CustomerPhones>(CustomerPhones::class.java, emptySet(), "phones")

  override fun fromJson(reader: JsonReader): CustomerUpdatePhones {
    var id: String? = null
    var phones: CustomerPhones? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> phones = phonesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phones",
            "phones", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerUpdatePhones(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        phones = phones ?: throw Util.missingProperty("phones", "phones", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerUpdatePhones?) {
    // Passing null throws, so a nullable property elsewhere needs this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("phones")
    phonesAdapter.toJson(writer, value_.phones)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerUpdatePhones)"
}
