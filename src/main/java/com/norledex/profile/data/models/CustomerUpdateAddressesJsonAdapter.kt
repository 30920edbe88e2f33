/*
 * Converts CustomerUpdateAddresses to and from a JSON object with the keys "id" and "addresses".
 * fromJson walks the object's names once, matches each against options and hands its value to
 * idAdapter or addressesAdapter, and builds the instance only after endObject. toJson writes both
 * keys in a fixed order. Both nested adapters are looked up from moshi when this adapter is built.
 */
package com.norledex.profile.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerUpdateAddressesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerUpdateAddresses>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "addresses")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val addressesAdapter: JsonAdapter<CustomerAddresses> = moshi.adapter<CustomerAddresses>(CustomerAddresses::class.java, emptySet(), "addresses")

  override fun fromJson(reader: JsonReader): CustomerUpdateAddresses {
    var id: String? = null
    var addresses: CustomerAddresses? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, so 0 and 1 must stay in the
      // order given to Options.of, and a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> addresses = addressesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addresses", "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerUpdateAddresses(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerUpdateAddresses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("addresses")
    addressesAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomerUpdateAddresses)"
}
