/*
 * Moshi adapter for the cards info response. fromJson collects the "cardsInfo" array into a
 * List<CardInfo>, using the element adapter Moshi resolves for CardInfo. toJson writes that list
 * back under the same key.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardsInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardsInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardsInfo")

  private val listOfCardInfoAdapter: JsonAdapter<List<CardInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardInfo::class.java), emptySet(), "cardsInfo")

  /**
   * 39 = 21 + 17 + 1, the exact length of the built string.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardsInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CardsInfoResponse {
    var cardsInfo: List<CardInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, while an empty array gives an empty list.
        0 -> cardsInfo = listOfCardInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cardsInfo", "cardsInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no "cardsInfo" key, for example {}, reading fails once the object is closed.
    return CardsInfoResponse(
        cardsInfo = cardsInfo ?: throw Util.missingProperty("cardsInfo", "cardsInfo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardsInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardsInfo")
    // The list is written with the same element adapter that reading uses.
    listOfCardInfoAdapter.toJson(writer, value_.cardsInfo)
    writer.endObject()
  }
}
