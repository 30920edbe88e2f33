/*
 * Converts SessionAppManagedUrls to and from a JSON object with one required key,
 * sessionAppManagedUrls, whose value goes through a List<String> adapter. Reading throws if the
 * key holds null, and also throws after the object closes if the key never appeared. Other keys
 * are skipped.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionAppManagedUrlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionAppManagedUrls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionAppManagedUrls")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sessionAppManagedUrls")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SessionAppManagedUrls").append(')') }

  override fun fromJson(reader: JsonReader): SessionAppManagedUrls {
    reader.beginObject()
    var sessionAppManagedUrls: List<String>? = null
    // A repeated key is read again, and its last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list, and only a JSON null reaches
        // unexpectedNull.
        0 -> sessionAppManagedUrls = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sessionAppManagedUrls", "sessionAppManagedUrls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionAppManagedUrls(
        sessionAppManagedUrls = sessionAppManagedUrls ?: throw
        Util.missingProperty("sessionAppManagedUrls", "sessionAppManagedUrls", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionAppManagedUrls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionAppManagedUrls")
    // The list is written through the delegate, so its elements appear as JSON strings in their
    // stored order.
    listOfStringAdapter.toJson(writer, value_.sessionAppManagedUrls)
    writer.endObject()
  }
}
