/*
 * Moshi adapter that reads and writes GooglePushPayErrorList and hands the nested object to the
 * adapter Moshi supplies for GooglePushPayInlineErrors. Reading matches key names against a
 * prebuilt options table and skips unknown keys. It fails if inline_content is absent or null.
 * Writing emits only that one key.
 */
package com.norledex.googlepushpay.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GooglePushPayErrorListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePushPayErrorList>() {
  /**
   * selectName returns 0 for inline_content and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inline_content")

  private val inlineContentAdapter: JsonAdapter<GooglePushPayInlineErrors> =
      moshi.adapter(GooglePushPayInlineErrors::class.java, emptySet(), "inlineContent")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GooglePushPayErrorList").append(')') }

  override fun fromJson(reader: JsonReader): GooglePushPayErrorList {
    var _inlineContent:
        GooglePushPayInlineErrors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If inline_content appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> _inlineContent = inlineContentAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("inlineContent", "inline_content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is checked after endObject, so an object without the key, such as {}, throws instead of
    // building a model with a null field.
    if (_inlineContent == null) throw Util.missingProperty("inlineContent", "inline_content", reader)
    return GooglePushPayErrorList(_inlineContent)
  }

  override fun toJson(writer: JsonWriter, `value_`: GooglePushPayErrorList?) {
    // Null is rejected here, so a nullSafe() wrapper is needed to write nullable values.
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("inline_content")
    inlineContentAdapter.toJson(writer, `value_`.inlineContent)
    writer.endObject()
  }
}
