/*
 * Converts a Merchant to and from a JSON object with five string keys. fromJson reads the keys in
 * any order into local nullable variables and skips keys it does not know. It then builds the
 * Merchant only if every key appeared with a non-null value. toJson writes the five keys in a
 * fixed order. Both directions share one String adapter taken from the Moshi instance passed to
 * the constructor.
 */
package com.norledex.billpayment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
  /**
   * The index order here must match the when branches in fromJson: "name" selects 1,
   * "additionalInfo" selects 4, and any other key selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imgUri",
      "accountFormat", "additionalInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): Merchant {
    var id: String? = null
    var name: String? = null
    var imgUri: String? = null
    var accountFormat: String? = null
    var additionalInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here at once, before the missing-property
        // checks run.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> imgUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUri",
            "imgUri", reader)
        3 -> accountFormat = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountFormat", "accountFormat", reader)
        4 -> additionalInfo = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("additionalInfo", "additionalInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object are still null here and throw. If a key appears twice, the last
    // value read wins.
    return Merchant(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imgUri = imgUri ?: throw Util.missingProperty("imgUri", "imgUri", reader),
        accountFormat = accountFormat ?: throw Util.missingProperty("accountFormat",
            "accountFormat", reader),
        additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo",
            "additionalInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Merchant?) {
    if (value == null) {
      // A null Merchant is rejected here; nullable values are written through a nullSafe() wrapper
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("imgUri")
    stringAdapter.toJson(writer, value.imgUri)
    writer.name("accountFormat")
    stringAdapter.toJson(writer, value.accountFormat)
    writer.name("additionalInfo")
    stringAdapter.toJson(writer, value.additionalInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Merchant").append(')')
  }
}
