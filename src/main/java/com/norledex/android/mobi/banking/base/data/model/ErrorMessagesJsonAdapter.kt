/*
 * Converts ErrorMessages to and from JSON with Moshi. It reads the object key by key and hands
 * each map to a map adapter taken from Moshi. Known keys are matched through a prebuilt options
 * table that turns each name into an index, and unknown keys are skipped together with their
 * values. A missing or null errors value makes the read fail, while headings may be absent or
 * null.
 */
package com.norledex.android.mobi.banking.base.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [@JsonClass]-generated [com.squareup.moshi.JsonAdapter] for [ErrorMessages].
 */
class ErrorMessagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorMessages>() {
  /**
   * Index 0 is errors and 1 is headings, and the when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors", "headings")

  private val errorsAdapter: JsonAdapter<Map<String, LocalizedContent>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      LocalizedContent::class.java), emptySet(), "errors")

  private val headingsAdapter: JsonAdapter<Map<String, LocalizedContent>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      LocalizedContent::class.java), emptySet(), "headings")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ErrorMessages {
    // Null marks a field not yet seen, and a repeated key overwrites the earlier value.
    var errorsValue: Map<String, LocalizedContent>? = null
    var headingsValue: Map<String, LocalizedContent>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for errors fails at once with the reader's path, before the missing-property
        // check.
        0 -> errorsValue = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        // Unlike errors, a JSON null here is kept as null rather than raising.
        1 -> headingsValue = headingsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ErrorMessages(
        errors = errorsValue ?: throw Util.missingProperty("errors", "errors", reader),
        headings = headingsValue
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ErrorMessages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.name("headings")
    headingsAdapter.toJson(writer, value.headings)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorMessages").append(')')
  }
}
