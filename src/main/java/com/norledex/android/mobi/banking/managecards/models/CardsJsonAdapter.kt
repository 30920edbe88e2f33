/*
 * Moshi adapter for the Cards wrapper, whose single "cards" list is optional both when reading and
 * when writing.
 */
package com.norledex.android.mobi.banking.managecards.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cards>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  private val nullableListOfCardAdapter: JsonAdapter<List<Card>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(), "cards")

  /**
   * 27 is the exact length of the built string.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Cards").append(')') }

  public override fun fromJson(reader: JsonReader): Cards {
    var cards: List<Card>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value and a missing key both leave cards null, so {} reads as Cards(cards =
        // null). A repeated key keeps its last value, even a null.
        0 -> cards = nullableListOfCardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cards(
        cards = cards
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Cards?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    // For a null list, whether "cards": null appears in the output depends on the writer's
    // serializeNulls setting.
    nullableListOfCardAdapter.toJson(writer, value_.cards)
    writer.endObject()
  }
}
