/*
 * Converts PostOptInParameters to and from a JSON object, using a List<String> adapter for filters
 * and a String adapter for date_range. Both fields are nullable, so reading keeps whichever keys
 * appear and skips unknown ones. The remaining fields stay null and no error is raised.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PostOptInParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostOptInParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "date_range")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime because a class literal
   * cannot carry the element type, and this lets Moshi read each filters element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filters")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateRange")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostOptInParameters").append(')') }

  override fun fromJson(reader: JsonReader): PostOptInParameters {
    reader.beginObject()
    var filters: List<String>? = null
    var dateRange: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filters = listOfStringAdapter.fromJson(reader)
        1 -> dateRange = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostOptInParameters(
        filters = filters,
        dateRange = dateRange
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostOptInParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when their values are null.
    writer.name("filters")
    listOfStringAdapter.toJson(writer, value_.filters)
    writer.name("date_range")
    stringAdapter.toJson(writer, value_.dateRange)
    writer.endObject()
  }
}
