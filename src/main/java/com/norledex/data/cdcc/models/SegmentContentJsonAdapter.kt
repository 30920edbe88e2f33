/*
 * Converts SegmentContent to and from a JSON object whose "personal" and "non_personal" members
 * each hold a nested Content. Reading and writing of each nested value is delegated to the Content
 * adapter that the given Moshi instance supplies. Both members are required and non-null, and
 * unknown members are skipped. For example, {"personal":{...},"extra":1} skips "extra" and then
 * throws missingProperty for non_personal.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SegmentContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SegmentContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personal", "non_personal")

  /**
   * One adapter serves both fields, because both have the same Content type.
   */
  private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java,
      emptySet(), "personalContent")

  override fun fromJson(reader: JsonReader): SegmentContent {
    var personalContent: Content? = null
    var nonPersonalContent: Content? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "personal" and 1 is "non_personal", matching the order of the options above.
      when (reader.selectName(options)) {
        // If the key is present but its nested value decodes to null, it throws right away, naming
        // both the Kotlin property and the JSON key.
        0 -> personalContent = contentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("personalContent", "personal", reader)
        1 -> nonPersonalContent = contentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nonPersonalContent", "non_personal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Members may arrive in either order; only after the object is closed can absence be judged.
    return SegmentContent(
      personalContent = personalContent ?: throw Util.missingProperty("personalContent",
          "personal", reader),
      nonPersonalContent = nonPersonalContent ?: throw Util.missingProperty("nonPersonalContent",
          "non_personal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SegmentContent?) {
    // Null input throws; use nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personal")
    contentAdapter.toJson(writer, value_.personalContent)
    writer.name("non_personal")
    contentAdapter.toJson(writer, value_.nonPersonalContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SegmentContent").append(')') }
}
