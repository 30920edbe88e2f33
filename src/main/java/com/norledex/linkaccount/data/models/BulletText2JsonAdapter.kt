/*
 * Converts between BulletText2 and a JSON object with one required bulletPoint array, handing each
 * array element to the adapter Moshi supplies for List<LinkAccountBulletPointContent>. Reading
 * matches keys against options, fills a local variable and rejects values that are absent or null.
 * Writing emits the same single key.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BulletText2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulletText2>() {
  public override fun fromJson(reader: JsonReader): BulletText2 {
    var bulletPoint: List<LinkAccountBulletPointContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          bulletPoint = bulletPointAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while an absent key is caught after the
          // loop; a repeated key keeps its last value.
          if (bulletPoint == null) {
            throw Util.unexpectedNull("bulletPoint", "bulletPoint", reader)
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
    // This is reached only when the key never appeared, so an empty object {} fails here.
    if (bulletPoint == null) {
      throw Util.missingProperty("bulletPoint", "bulletPoint", reader)
    }
    val result = BulletText2(
        bulletPoint = bulletPoint
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: BulletText2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bulletPoint")
    bulletPointAdapter.toJson(writer, value_.bulletPoint)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("BulletText2").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("bulletPoint")

  private val bulletPointAdapter: JsonAdapter<List<LinkAccountBulletPointContent>> = moshi.adapter(Types.newParameterizedType(List::class.java, LinkAccountBulletPointContent::class.java), emptySet(), "bulletPoint")
}
