/*
 * Converts ExternalSessionRequest to and from a JSON object with a single siteId string field.
 * Reading gathers the field by key, then builds the object once the JSON object closes. Writing
 * emits the field directly. Both directions use one String adapter taken from the Moshi instance.
 */
package com.norledex.chat.livechat.data.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExternalSessionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalSessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("siteId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "siteId")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ExternalSessionRequest").append(')') }

  override fun fromJson(reader: JsonReader): ExternalSessionRequest {
    var siteId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the siteId key and -1 for any other key. A repeated siteId
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for siteId fails here at once. An absent key is only caught after
        // endObject.
        0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId", "siteId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalSessionRequest(
      siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalSessionRequest?) {
    // Null input is rejected; nullable output needs a null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteId")
    stringAdapter.toJson(writer, value_.siteId)
    writer.endObject()
  }
}
