/*
 * Moshi adapter for Header that bridges the JSON key headerCibeByExpedia and the Kotlin property
 * headerCibcByExpedia. fromJson reads only that key through a DynamicContentV2 delegate and skips
 * the others, and toJson writes the same single key.
 */
package com.norledex.more.ui

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Header>() {
  /**
   * Must hold the JSON spelling with Cibe, not the property name, or selectName would never return
   * 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headerCibeByExpedia")

  private val dynamicContentV2Adapter: JsonAdapter<DynamicContentV2> = moshi.adapter(DynamicContentV2::class.java,
      emptySet(), "headerCibcByExpedia")

  public override fun fromJson(reader: JsonReader): Header {
    var headerCibcByExpedia: DynamicContentV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors report the property name first and the JSON key second, so their messages show
        // both spellings.
        0 -> headerCibcByExpedia = dynamicContentV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("headerCibcByExpedia", "headerCibeByExpedia", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Header(
        headerCibcByExpedia = headerCibcByExpedia ?: throw Util.missingProperty("headerCibcByExpedia",
            "headerCibeByExpedia", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under the JSON key, so the output can be read back by fromJson.
    writer.name("headerCibeByExpedia")
    dynamicContentV2Adapter.toJson(writer, value_.headerCibcByExpedia)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Header)"
}
