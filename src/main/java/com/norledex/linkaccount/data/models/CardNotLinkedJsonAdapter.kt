/*
 * Reads and writes CardNotLinked as a JSON object with four required keys. One shared
 * LinkAccountLocaleContent adapter parses title, description and cards, and a String adapter
 * parses iconUrl. fromJson accepts the keys in any order and stores each in a nullable local. Only
 * after endObject does it check that all four arrived. toJson always writes title, description,
 * iconUrl and cards in that fixed order.
 */
package com.norledex.linkaccount.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardNotLinkedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardNotLinked>() {
  public override fun fromJson(reader: JsonReader): CardNotLinked {
    var title: LinkAccountLocaleContent? = null
    var description: LinkAccountLocaleContent? = null
    var iconUrl: String? = null
    var cards: LinkAccountLocaleContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of options: 0 is title, 1 is description, 2 is iconUrl and 3 is
      // cards. -1 covers any other key, which is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> {
          title = localeContentAdapter.fromJson(reader)
          // An explicit null value throws here; a key that appears twice keeps its last value.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        1 -> {
          description = localeContentAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }

        2 -> {
          iconUrl = stringAdapter.fromJson(reader)
          if (iconUrl == null) {
            throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
          }
        }

        3 -> {
          cards = localeContentAdapter.fromJson(reader)
          if (cards == null) {
            throw Util.unexpectedNull("cards", "cards", reader)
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
    // Checks run in declaration order, so {"title":{…},"iconUrl":"x"} first fails at description,
    // and that is the property the error names.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (iconUrl == null) {
      throw Util.missingProperty("iconUrl", "iconUrl", reader)
    }
    if (cards == null) {
      throw Util.missingProperty("cards", "cards", reader)
    }
    val result = CardNotLinked(
        title = title,
        description = description,
        iconUrl = iconUrl,
        cards = cards
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CardNotLinked?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    localeContentAdapter.toJson(writer, value_.title)
    writer.name("description")
    localeContentAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("cards")
    localeContentAdapter.toJson(writer, value_.cards)
    writer.endObject()
  }

  /**
   * The capacity 35 is exactly the length of the result: 21 characters for the prefix, 13 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("CardNotLinked").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description",
      "iconUrl",
      "cards")

  /**
   * The field name "title" only labels errors from the adapter lookup; the same adapter also
   * serves description and cards.
   */
  private val localeContentAdapter: JsonAdapter<LinkAccountLocaleContent> =
      moshi.adapter(LinkAccountLocaleContent::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")
}
