/*
 * Maps CustomerUpdateEmployment to and from a JSON object holding "id" and "employment". The read
 * path scans keys, routes matches to idAdapter or employmentAdapter, discards anything else, and
 * requires both values before constructing. The write path emits id first, then employment.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerUpdateEmploymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerUpdateEmployment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "employment")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val employmentAdapter: JsonAdapter<CustomerEmployment> = moshi.adapter<CustomerEmployment>(CustomerEmployment::class.java, emptySet(), "employment")

  override fun fromJson(reader: JsonReader): CustomerUpdateEmployment {
    var id: String? = null
    var employment: CustomerEmployment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> employment = employmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("employment", "employment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerUpdateEmployment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        employment = employment ?: throw Util.missingProperty("employment", "employment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerUpdateEmployment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed no matter what order the input used.
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("employment")
    employmentAdapter.toJson(writer, value_.employment)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerUpdateEmployment)"
}
