/*
 * Converts LocalizedContent to and from a JSON object with two required string members, "en" and
 * "fr". fromJson walks the object's names, keeping each matched value in a local variable and
 * skipping any other member. Once the object is closed, it builds the model, or throws if either
 * key never appeared. toJson always writes "en" then "fr". One String adapter from the supplied
 * Moshi instance serves both fields.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalizedContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalizedContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "en")

  override fun fromJson(reader: JsonReader): LocalizedContent {
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options: 0 for "en", 1 for "fr", and -1 for any other
      // name.
      when (reader.selectName(options)) {
        // An explicit null such as {"en": null} fails here; a key that is missing entirely only
        // fails after the loop.
        0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en",
            reader)
        1 -> fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value are both skipped, so nested unknown objects are passed
          // over and the reader stays on the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocalizedContent(
      en = en ?: throw Util.missingProperty("en", "en", reader),
      fr = fr ?: throw Util.missingProperty("fr", "fr", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalizedContent?) {
    // Null is rejected rather than written as JSON null, so callers that need nullable output wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocalizedContent").append(')') }
}
