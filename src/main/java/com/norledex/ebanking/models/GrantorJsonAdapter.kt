/*
 * Converts Grantor to and from a JSON object with one key, grantorData, whose value is read and
 * written by the Moshi adapter for GrantorData; any other key is skipped on read.
 */
package com.norledex.ebanking.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GrantorJsonAdapter(moshi: Moshi) : JsonAdapter<Grantor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grantorData")

  private val grantorDataAdapter: JsonAdapter<GrantorData?> =
      moshi.adapter(GrantorData::class.java, emptySet(), "grantorData")

  /**
   * Without a grantorData key the result holds null; the nested adapter receives the reader
   * positioned at the value.
   */
  override fun fromJson(reader: JsonReader): Grantor {
    var grantorData: GrantorData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> grantorData = grantorDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Grantor(
        grantorData = grantorData
    )
  }

  override fun toJson(writer: JsonWriter, value_: Grantor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grantorData")
    grantorDataAdapter.toJson(writer, value_.grantorData)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 29 is 21 + 7 + 1, the exact length of the built text.
    return buildString(29) {
        append("GeneratedJsonAdapter(").append("Grantor").append(')')
    }
  }
}
