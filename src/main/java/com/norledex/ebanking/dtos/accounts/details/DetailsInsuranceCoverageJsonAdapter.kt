/*
 * Reads and writes DetailsInsuranceCoverage as a JSON object with keys name and status, using one
 * nullable String adapter from the Moshi instance for both. Parsing loops over every key until the
 * object ends, keeping name and status and skipping anything else with its value, so input lacking
 * either key still parses with that field null.
 */
package com.norledex.ebanking.dtos.accounts.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DetailsInsuranceCoverageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailsInsuranceCoverage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): DetailsInsuranceCoverage {
    var _reader: JsonReader = reader
    var name_: String? = null
    var status_: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> name_ = stringAdapter.fromJson(_reader)
        1 -> status_ = stringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    val _result = DetailsInsuranceCoverage(
      name = name_,
      status = status_
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: DetailsInsuranceCoverage?) {
    // A null DetailsInsuranceCoverage itself is refused; only its fields may be null, and callers
    // needing null handling must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DetailsInsuranceCoverage").append(')')
  }
}
