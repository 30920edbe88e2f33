/*
 * Moshi adapter for GooglePushPayErrorModel that reads the en and fr strings with one shared
 * String adapter and writes them back in en, fr order. Keys may arrive in any order. Unknown keys
 * are skipped. A null value or a missing key for either field throws.
 */
package com.norledex.googlepushpay.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GooglePushPayErrorModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GooglePushPayErrorModel>() {
  /**
   * selectName returns 0 for en, 1 for fr and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  /**
   * One adapter serves both fields, since both are non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GooglePushPayErrorModel").append(')') }

  override fun fromJson(reader: JsonReader): GooglePushPayErrorModel {
    var _en: String? = null
    var _fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null, as in {"en": null}, throws at once, without waiting for the
          // missing-key checks.
          _en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
        }
        1 -> {
          _fr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fr", "fr", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object is read, so with {"fr":"x"} the en check throws.
    if (_en == null) throw Util.missingProperty("en", "en", reader)
    if (_fr == null) throw Util.missingProperty("fr", "fr", reader)
    return GooglePushPayErrorModel(_en, _fr)
  }

  override fun toJson(writer: JsonWriter, `value_`: GooglePushPayErrorModel?) {
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, `value_`.en)
    writer.name("fr")
    stringAdapter.toJson(writer, `value_`.fr)
    writer.endObject()
  }
}
