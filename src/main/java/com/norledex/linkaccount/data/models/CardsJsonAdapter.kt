/*
 * Reads and writes Cards as a JSON object with four required string keys, using one String adapter
 * for every value. fromJson accepts the keys in any order, skips unknown ones and checks presence
 * only after endObject. toJson writes en, fr, en_accessibility and fr_accessibility in that order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Cards>() {
  public override fun fromJson(reader: JsonReader): Cards {
    var en: String? = null
    var fr: String? = null
    var enAccessibility: String? = null
    var frAccessibility: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 2 and 3 map the snake_case keys en_accessibility and fr_accessibility onto the
      // camelCase locals.
      when (reader.selectName(options)) {
        0 -> {
          en = stringAdapter.fromJson(reader)
          if (en == null) {
            throw Util.unexpectedNull("en", "en", reader)
          }
        }
        1 -> {
          fr = stringAdapter.fromJson(reader)
          if (fr == null) {
            throw Util.unexpectedNull("fr", "fr", reader)
          }
        }
        2 -> {
          enAccessibility = stringAdapter.fromJson(reader)
          if (enAccessibility == null) {
            // Errors carry both names, the Kotlin property first and then the JSON key, so a null
            // at en_accessibility reports enAccessibility and en_accessibility.
            throw Util.unexpectedNull("enAccessibility", "en_accessibility", reader)
          }
        }
        3 -> {
          frAccessibility = stringAdapter.fromJson(reader)
          if (frAccessibility == null) {
            throw Util.unexpectedNull("frAccessibility", "fr_accessibility", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so {"en":"A","fr":"B"} passes these two and fails at
    // enAccessibility.
    if (en == null) {
      throw Util.missingProperty("en", "en", reader)
    }
    if (fr == null) {
      throw Util.missingProperty("fr", "fr", reader)
    }
    if (enAccessibility == null) {
      throw Util.missingProperty("enAccessibility", "en_accessibility", reader)
    }
    if (frAccessibility == null) {
      throw Util.missingProperty("frAccessibility", "fr_accessibility", reader)
    }
    val result = Cards(
        en = en,
        fr = fr,
        enAccessibility = enAccessibility,
        frAccessibility = frAccessibility
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: Cards?) {
    // A null Cards cannot be written directly; callers that need null output must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.name("en_accessibility")
    stringAdapter.toJson(writer, value_.enAccessibility)
    writer.name("fr_accessibility")
    stringAdapter.toJson(writer, value_.frAccessibility)
    writer.endObject()
  }

  /**
   * The capacity 27 equals the result's length: 21 prefix characters, 5 for Cards and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Cards").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr",
      "en_accessibility",
      "fr_accessibility")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "en")
}
