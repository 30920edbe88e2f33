/*
 * Converts between a JSON object and a Term holding five optional strings: day, id, month, value
 * and year. fromJson matches each name against options by index, and toJson writes all five names
 * in one fixed order; both go through a single nullable string adapter.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TermJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Term>() {
  /**
   * Each name's position is the index selectName returns, so it must match the when branches
   * below: day is 0 and year is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "id", "month", "value",
      "year")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "day")

  public override fun fromJson(reader: JsonReader): Term {
    reader.beginObject()
    var day: String? = null
    var id: String? = null
    var month: String? = null
    var value: String? = null
    var year: String? = null
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and a name that never appears leaves its
      // property null.
      when (reader.selectName(options)) {
        0 -> day = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> month = stringAdapter.fromJson(reader)
        3 -> value = stringAdapter.fromJson(reader)
        4 -> year = stringAdapter.fromJson(reader)
        -1 -> { 
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Term(
        day = day,
        id = id,
        month = month,
        value = value,
        year = year,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Term?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("year")
    stringAdapter.toJson(writer, value_.year)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length: 21 for the prefix, 4 for Term and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Term").append(')') }
}
