/*
 * Reads and writes AddressPhoneInfosResponse with Moshi, delegating the nested address to an
 * adapter taken from the Moshi instance. Reading walks the object's keys, keeps "address" and
 * skips every other key. Writing emits exactly one key.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressPhoneInfosResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressPhoneInfosResponse>() {
  /**
   * selectName returns 0 for "address" and -1 for any other name, which drives the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<DamagedCardsEvaluationAddress> =
      moshi.adapter(DamagedCardsEvaluationAddress::class.java, emptySet(), "address")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AddressPhoneInfosResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AddressPhoneInfosResponse {
    var address: DamagedCardsEvaluationAddress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for address fails at once rather than being treated as absent;
            // if the key repeats, the last value wins.
            val _value = addressAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("address", "address", reader)
            address = _value
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without an address key, such as {}, throws here after the object has been fully
    // consumed.
    return AddressPhoneInfosResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddressPhoneInfosResponse?) {
    if (value_ == null) {
      // Null values are rejected unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
