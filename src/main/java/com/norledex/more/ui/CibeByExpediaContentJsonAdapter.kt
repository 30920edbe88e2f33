/*
 * Moshi adapter for the wrapper: fromJson reads only the key more through a delegate More adapter
 * and skips any other key, and toJson writes it back as a one-key object.
 */
package com.norledex.more.ui

import com.norledex.android.mobi.banking.modules.web.rewards.model.More
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CibeByExpediaContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CibeByExpediaContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("more")

  private val moreAdapter: JsonAdapter<More> = moshi.adapter(More::class.java, emptySet(), "more")

  public override fun fromJson(reader: JsonReader): CibeByExpediaContent {
    var more: More? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value throws unexpectedNull; if the key repeats, the last value wins.
        0 -> more = moreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("more", "more", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, more is still null and missingProperty is thrown.
    return CibeByExpediaContent(
        more = more ?: throw Util.missingProperty("more", "more", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CibeByExpediaContent?) {
    // Null input is rejected here; writing a nullable value needs this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("more")
    moreAdapter.toJson(writer, value_.more)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CibeByExpediaContent)"
}
