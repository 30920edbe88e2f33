/*
 * Reads and writes LocalizedContent objects as JSON with Moshi, using one string adapter per
 * field. Keys are matched through an options table, unknown keys are skipped with their values,
 * and a repeated key keeps its last value. The en field must be present and non-null or reading
 * fails, while fr may be missing or null.
 */
package com.norledex.android.mobi.banking.base.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [@JsonClass]-generated [com.squareup.moshi.JsonAdapter] for [LocalizedContent].
 */
class LocalizedContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalizedContent>() {
  /**
   * The order sets the indexes used in fromJson, with en at 0 and fr at 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

  private val enAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")

  private val frAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "fr")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LocalizedContent {
    var enValue: String? = null
    var frValue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> enValue = enAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
        1 -> frValue = frAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Throws if no en key was read at all, as for an empty object {}.
    return LocalizedContent(
        en = enValue ?: throw Util.missingProperty("en", "en", reader),
        fr = frValue
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: LocalizedContent?) {
    // Writing a null LocalizedContent is refused here rather than emitting a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    enAdapter.toJson(writer, value.en)
    writer.name("fr")
    frAdapter.toJson(writer, value.fr)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocalizedContent").append(')')
  }
}
