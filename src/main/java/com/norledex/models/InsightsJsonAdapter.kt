/*
 * Reads and writes Insights as a JSON object. Keys are matched by their position in a fixed
 * options list, and each value is handed to one shared adapter obtained from Moshi. Keys may come
 * in any order and unknown ones are skipped. Fields that are not seen stay null, so an empty
 * object gives an Insights with all three fields null.
 */
package com.norledex.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsightsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Insights>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description", "link_description")

  private val dynamicContentAdapter: JsonAdapter<DynamicContent?> =
      moshi.adapter(DynamicContent::class.java, emptySet(), "title")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Insights").append(')') }

  override fun fromJson(reader: JsonReader): Insights {
    reader.beginObject()
    var title: DynamicContent? = null
    var description: DynamicContent? = null
    var linkDescription: DynamicContent? = null
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, so cases 0, 1 and 2 must stay in the
      // same order as the names passed to Options.of.
      when (reader.selectName(options)) {
        0 -> title = dynamicContentAdapter.fromJson(reader)
        1 -> description = dynamicContentAdapter.fromJson(reader)
        2 -> linkDescription = dynamicContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Insights(
        title = title,
        description = description,
        linkDescription = linkDescription,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Insights?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its field is null, and the value is then left to
    // dynamicContentAdapter.
    writer.name("title")
    dynamicContentAdapter.toJson(writer, value_.title)
    writer.name("description")
    dynamicContentAdapter.toJson(writer, value_.description)
    writer.name("link_description")
    dynamicContentAdapter.toJson(writer, value_.linkDescription)
    writer.endObject()
  }
}
