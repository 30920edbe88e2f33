/*
 * Converts the MoveMoneyInlineErrors wrapper to and from a JSON object whose single required key,
 * inline_content, holds a nested object handled by the MoveMoneySendMoneyInlineErrors adapter.
 * Reading collects that key, skips other names, and checks for its absence only after the object
 * closes.
 */
package com.norledex.rallaren.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MoveMoneyInlineErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoveMoneyInlineErrors>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("inline_content")

  private val inlineContentAdapter: JsonAdapter<MoveMoneySendMoneyInlineErrors> =
      moshi.adapter(MoveMoneySendMoneyInlineErrors::class.java, emptySet(), "inlineContent")

  override fun fromJson(reader: JsonReader): MoveMoneyInlineErrors {
    var inlineContent: MoveMoneySendMoneyInlineErrors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for inline_content and -1 for any other name; a repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(nameOptions)) {
        0 -> inlineContent = inlineContentAdapter.fromJson(
            reader) ?: throw unexpectedNull("inlineContent", "inline_content", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so an object lacking the key is fully consumed before
    // missingProperty is thrown.
    return MoveMoneyInlineErrors(
        inlineContent
            ?: throw missingProperty("inlineContent", "inline_content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoveMoneyInlineErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inline_content")
    inlineContentAdapter.toJson(writer, value_.inlineContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("MoveMoneyInlineErrors").append(')')
  }
}
